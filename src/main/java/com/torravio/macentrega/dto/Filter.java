/*
 * Holds search and checkout context: a location with coordinates, description and id, plus order
 * group, order id, country, selected coupon, a shipping option and two result holders. It has no
 * logic beyond field access. The VtexUtils accessor fetches that helper from the Koin container on
 * each call instead of storing it.
 */
package com.torravio.macentrega.dto;

import com.torravio.macentrega.utils.VtexUtils;

import org.koin.java.KoinJavaComponent;

public class Filter {

    private double latitude;
    private double longitude;
    private String description;
    private String id;

    /**
     * Asks Koin for VtexUtils every time it is called and caches nothing in the object, so the
     * container must already hold a definition for that class or the lookup fails.
     */
    public VtexUtils getVtexUtils() {
        return KoinJavaComponent.get(VtexUtils.class);
    }

    /**
     * Coordinates are primitive doubles, so an unset filter reads 0.0 rather than null.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private ReturnDTO returnDTO;
    private ReturnCollectionDTO returnCollectionDTO;
    private String orderGroup;
    private String orderId;
    private String country;
    private String selectedCoupon;
    private SlasDTO slasDTO;

    public ReturnDTO getReturnDTO() {
        return returnDTO;
    }

    public void setReturnDTO(ReturnDTO returnDTO) {
        this.returnDTO = returnDTO;
    }

    public ReturnCollectionDTO getReturnCollectionDTO() {
        return returnCollectionDTO;
    }

    public void setReturnCollectionDTO(ReturnCollectionDTO returnCollectionDTO) {
        this.returnCollectionDTO = returnCollectionDTO;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrderGroup() {
        return orderGroup;
    }

    public void setOrderGroup(String orderGroup) {
        this.orderGroup = orderGroup;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores into selectedCoupon, which getSelectedCoupon reads back; the setter and the getter
     * use different names for the same field.
     */
    public void setCouponCode(String selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    public String getSelectedCoupon() {
        return selectedCoupon;
    }

    public SlasDTO getSlasDTO() {
        return slasDTO;
    }

    public void setSlasDTO(SlasDTO slasDTO) {
        this.slasDTO = slasDTO;
    }
}
