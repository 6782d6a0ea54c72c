package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The body that adds items to an order form, with the sections the answer must hold.
 */
public class OrderFormRequestDTO implements Serializable {
    private List<ItemDTO> orderItems;
    private List<String> expectedOrderFormSections;

    public List<ItemDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<ItemDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public List<String> getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }

    public void setExpectedOrderFormSections(List<String> expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }
}
