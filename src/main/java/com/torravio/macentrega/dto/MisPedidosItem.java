/*
 * Holds one product line of a placed order: its sku id, product id, name, price, quantity, gift
 * flag and attached options. hasAttachments lets a screen test for options without checking for
 * null itself.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A product line of a placed order: the sku (id), its product, name, unit price, quantity,
 * whether it was a gift, and the options attached to it.
 */
public class MisPedidosItem implements Serializable {
    private String id;
    private String productId;
    private String name;
    /**
     * Boxed, so null when the server sent no price.
     */
    private Double price;
    /**
     * Primitive int, so it reads 0 when the server sent no quantity.
     */
    private int quantity;
    private Boolean gift;
    /**
     * No default list, so this is null when the line came without attachments.
     */
    private List<Attachments> attachments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Boolean getGift() {
        return gift;
    }

    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    /**
     * False for both a null and an empty list; true only when at least one attachment is present.
     */
    public boolean hasAttachments() {
        return attachments != null && !attachments.isEmpty();
    }
}
