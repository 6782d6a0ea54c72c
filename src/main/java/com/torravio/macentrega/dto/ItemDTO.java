/*
 * Describes one line of an order form as the checkout exchanges it: the sku id, quantity, seller,
 * price, unit data, any bundle items and the attachments chosen for it. Everything is a plain
 * field with getters and setters, except name and imageUrl, which can only be read.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An item of an order form: the sku (id), quantity, seller and price in cents, with its attachments.
 */
public class ItemDTO implements Serializable {
    private String id;
    /**
     * Boxed, so null when not set rather than 0.
     */
    private Integer quantity;
    private String seller;
    /**
     * Cents, so 1290.0 stands for 12.90.
     */
    private Double price;
    private Boolean gift;
    private Double unitMultiplier;
    private Boolean noSplitItem;
    private String measurementUnit;
    /**
     * An item nested in an item, of the same type; unlike attachments it has no default and stays
     * null until set.
     */
    private List<ItemDTO> bundleItems;
    /**
     * Starts empty, so an item built by hand can add attachments at once without creating the list
     * first.
     */
    private List<Attachments> attachments = new ArrayList<>();
    /**
     * This and imageUrl have no setters, so only something that writes fields directly, such as a
     * reflective JSON reader, can fill them; an item built in code leaves them null.
     */
    private String name;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Boolean getGift() {
        return gift;
    }

    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    public Double getUnitMultiplier() {
        return unitMultiplier;
    }

    public void setUnitMultiplier(Double unitMultiplier) {
        this.unitMultiplier = unitMultiplier;
    }

    public Boolean getNoSplitItem() {
        return noSplitItem;
    }

    public void setNoSplitItem(Boolean noSplitItem) {
        this.noSplitItem = noSplitItem;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public List<ItemDTO> getBundleItems() {
        return bundleItems;
    }

    public void setBundleItems(List<ItemDTO> bundleItems) {
        this.bundleItems = bundleItems;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
