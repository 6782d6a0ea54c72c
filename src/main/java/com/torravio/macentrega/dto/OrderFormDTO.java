/*
 * Mirrors the checkout's order form between steps: its id, item lines, totalizers, total, shipping
 * data, messages and expected sections, each a plain field with a getter and setter. paymentDTO is
 * the one field the app fills itself before sending the payment. getReturn hands back the same
 * instance, typed as OrderFormDTO, for code that works through ReturnDTO.
 */
package com.torravio.macentrega.dto;

import java.util.List;

/**
 * The checkout's cart (order form) as it answers each step: its id, items, totals (in cents),
 * shipping and messages. paymentDTO is the payment the app prepares for it.
 */
public class OrderFormDTO implements ReturnDTO<OrderFormDTO> {
    private String orderFormId;
    /**
     * No default, so it is null until set or read from a reply.
     */
    private List<ItemDTO> items;
    private List<TotalizerItemDTO> totalizers;
    /**
     * Cents, like the item prices, so 2580.0 stands for 25.80.
     */
    private Double value;
    private ShippingDataDTO shippingData;
    /**
     * Null when the reply carried no messages; a caller looking for errors checks each message's
     * status.
     */
    private List<MessageDTO> messages;
    private List<String> expectedOrderFormSections;
    /**
     * Set by the app, not by the checkout's reply, so a freshly read order form has it null.
     */
    private PaymentDTO paymentDTO;

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public List<ItemDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemDTO> items) {
        this.items = items;
    }

    public List<TotalizerItemDTO> getTotalizers() {
        return totalizers;
    }

    public void setTotalizers(List<TotalizerItemDTO> totalizers) {
        this.totalizers = totalizers;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public ShippingDataDTO getShippingData() {
        return shippingData;
    }

    public void setShippingData(ShippingDataDTO shippingData) {
        this.shippingData = shippingData;
    }

    public List<MessageDTO> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageDTO> messages) {
        this.messages = messages;
    }

    public List<String> getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }

    public void setExpectedOrderFormSections(List<String> expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }

    public PaymentDTO getPaymentDTO() {
        return paymentDTO;
    }

    public void setPaymentDTO(PaymentDTO paymentDTO) {
        this.paymentDTO = paymentDTO;
    }

    /**
     * Returns this instance itself, so changes made through the returned value affect this order
     * form.
     */
    @Override public OrderFormDTO getReturn() {
        return this;
    }
}
