package com.torravio.macentrega.dto;

import java.util.List;

/**
 * The detail of a placed order: its id and product lines.
 */
public class DetailPedido implements ReturnDTO {
    private String orderId;
    private List<MisPedidosItem> items;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MisPedidosItem> getItems() {
        return items;
    }

    public void setItems(List<MisPedidosItem> items) {
        this.items = items;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
