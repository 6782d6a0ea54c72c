package com.torravio.macentrega.dto;

/**
 * The answer to an order cancellation; a response at all means the order was cancelled.
 */
public class CancelarPedidoDTO implements ReturnDTO {

    @Override
    public Object getReturn() {
        return this;
    }
}
