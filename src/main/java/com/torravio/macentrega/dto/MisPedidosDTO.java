package com.torravio.macentrega.dto;

import com.torravio.macentrega.enums.OrderStatus;

import java.util.List;

/**
 * An order of the user's order list: its id, creation date (as the server sends it, and formatted
 * for the list), total and product lines.
 */
public class MisPedidosDTO implements ReturnDTO {
    private String orderId;
    private String creationDate;
    private String formattedDate;
    private Double totalValue;
    private String status;
    private List<MisPedidosItem> items;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public List<MisPedidosItem> getItems() {
        return items;
    }

    public void setItems(List<MisPedidosItem> items) {
        this.items = items;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Whether the order has come to its end: invoiced (delivered) or cancelled.
     */
    public boolean getOrderIsComplete() {
        switch (OrderStatus.fromString(status)) {
            case INVOICE: case INVOICED: case CANCEL: case CANCELED: return true;
            default: return false;
        }
    }

    /**
     * The name of the first product, which the list shows for the order ("" when it has none).
     */
    public String getFirstProductName() {
        return items == null || items.isEmpty() ? "" : items.get(0).getName();
    }

    /**
     * How many product lines the order has besides the first.
     */
    public int getNumberOfMoreItems() {
        return items == null || items.isEmpty() ? 0 : items.size() - 1;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
