/*
 * Describes one delivery or pick-up option of an item's logistics info, read from the checkout
 * simulation and handed on through getReturn as itself. Most fields stay null until set.
 * deliveryIds starts as an empty list, and pickupStoreInfo holds the store data that a pick-up
 * option carries.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery or pick-up option (SLA) of an order's logistics info, as the checkout simulation
 * returns it. Prices arrive in hundredths.
 */
public class SlasDTO implements ReturnDTO<SlasDTO> {
    private String id;
    private String deliveryChannel;
    private String name;
    /**
     * Starts empty, so a new instance already has a list to add to, though the setter can still
     * replace it with null.
     */
    private List<DeliveryIdDTO> deliveryIds = new ArrayList<>();
    /**
     * Kept as the text the checkout sent; this class does not parse it into a time.
     */
    private String shippingEstimate;
    /**
     * In hundredths: 1500.0 means 15.00. As a Double it may be null when no price was sent.
     */
    private Double price;
    private PickupStoreInfo pickupStoreInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    public void setDeliveryChannel(String deliveryChannel) {
        this.deliveryChannel = deliveryChannel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DeliveryIdDTO> getDeliveryIds() {
        return deliveryIds;
    }

    public void setDeliveryIds(List<DeliveryIdDTO> deliveryIds) {
        this.deliveryIds = deliveryIds;
    }

    public String getShippingEstimate() {
        return shippingEstimate;
    }

    public void setShippingEstimate(String shippingEstimate) {
        this.shippingEstimate = shippingEstimate;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public PickupStoreInfo getPickupStoreInfo() {
        return pickupStoreInfo;
    }

    public void setPickupStoreInfo(PickupStoreInfo pickupStoreInfo) {
        this.pickupStoreInfo = pickupStoreInfo;
    }

    /**
     * Returns itself, typed as SlasDTO, so no cast is needed.
     */
    @Override public SlasDTO getReturn() {
        return this;
    }
}
