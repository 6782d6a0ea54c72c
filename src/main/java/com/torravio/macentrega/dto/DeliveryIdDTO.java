/*
 * Carries one courier, warehouse and dock assignment with its courier name, quantity, delivery
 * price and address choices, as a ReturnDTO. Equality and hashing use only five fields: courier
 * id, warehouse id, dock id, courier name and quantity. Price and address choices therefore never
 * affect comparisons or membership in sets and maps. The address list is created lazily on first
 * read, so callers can add to it without a null check.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

public class DeliveryIdDTO implements ReturnDTO {
    private String courierId;
    private String warehouseId;
    private String dockId;
    private String courierName;
    private Integer quantity;
    private Double priceDelivery;
    private List<DeliveryAddressChoice> deliveryAddressChoices;

    public String getCourierId() {
        return courierId;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getDockId() {
        return dockId;
    }

    public void setDockId(String dockId) {
        this.dockId = dockId;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPriceDelivery() {
        return priceDelivery;
    }

    public void setPriceDelivery(Double priceDelivery) {
        this.priceDelivery = priceDelivery;
    }

    /**
     * Creates and keeps an empty list when none was set, so the returned list is the stored one
     * and additions through it persist. Setting null brings back this lazy creation on the next
     * read.
     */
    public List<DeliveryAddressChoice> getDeliveryAddressChoices() {
        if (deliveryAddressChoices == null) {
            deliveryAddressChoices = new ArrayList<>();
        }
        return deliveryAddressChoices;
    }

    public void setDeliveryAddressChoices(List<DeliveryAddressChoice> deliveryAddressChoices) {
        this.deliveryAddressChoices = deliveryAddressChoices;
    }

    /**
     * Two instances are equal when courierId, warehouseId, dockId, courierName and quantity all
     * match, with null equal only to null. For example, two objects that differ only in
     * priceDelivery compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeliveryIdDTO that = (DeliveryIdDTO) o;

        if (courierId != null ? !courierId.equals(that.courierId) : that.courierId != null)
            return false;
        if (warehouseId != null ? !warehouseId.equals(that.warehouseId) : that.warehouseId != null)
            return false;
        if (dockId != null ? !dockId.equals(that.dockId) : that.dockId != null) return false;
        if (courierName != null ? !courierName.equals(that.courierName) : that.courierName != null)
            return false;
        return quantity != null ? quantity.equals(that.quantity) : that.quantity == null;
    }

    /**
     * Combines the same five fields as equals, in the same order, with each null counting as 0, so
     * equal objects give equal hashes. With only quantity set to 5, the result is 5.
     */
    @Override
    public int hashCode() {
        int result = courierId != null ? courierId.hashCode() : 0;
        result = 31 * result + (warehouseId != null ? warehouseId.hashCode() : 0);
        result = 31 * result + (dockId != null ? dockId.hashCode() : 0);
        result = 31 * result + (courierName != null ? courierName.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        return result;
    }

    /**
     * Returns null rather than this instance.
     */
    @Override
    public Object getReturn() {
        return null;
    }
}
