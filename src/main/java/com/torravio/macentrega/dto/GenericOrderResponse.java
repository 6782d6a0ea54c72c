/*
 * Carries a list of orders as a ReturnDTO that returns itself.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class GenericOrderResponse implements ReturnDTO {

    private List<MisPedidosDTO> orders;

    public GenericOrderResponse() {
    }

    /**
     * Stores the given list reference, so later changes to that list show through getOrders.
     */
    public GenericOrderResponse(List<MisPedidosDTO> orders) {
        this.orders = orders;
    }

    public List<MisPedidosDTO> getOrders() {
        return orders;
    }

    public void setOrders(List<MisPedidosDTO> orders) {
        this.orders = orders;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
