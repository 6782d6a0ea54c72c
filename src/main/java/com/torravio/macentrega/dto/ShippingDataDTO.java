/*
 * Carries the shipping section of an order form both ways: the delivery address, the logistics of
 * each item and the id of the section. Before sending, the caller sets
 * clearAddressIfPostalCodeNotFound and the sections it wants back. getReturn gives back this
 * instance typed as ShippingDataDTO, so it can pass on as a result.
 */
package com.torravio.macentrega.dto;

import java.util.List;

/**
 * The shipping section of an order form: the delivery address and the logistics of each item.
 * Sent to the checkout with the sections it should answer with.
 */
public class ShippingDataDTO implements ReturnDTO<ShippingDataDTO> {
    private String id;
    private AddressDTO address;
    private List<LogisticsInfoDTO> logisticsInfo;
    /**
     * A Boolean rather than a boolean, so it has a third state: left unset as null.
     */
    private Boolean clearAddressIfPostalCodeNotFound;
    /**
     * Names the order form sections the checkout is asked to include in its answer, as in
     * OrderFormRequestDTO.
     */
    private List<String> expectedOrderFormSections;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    /**
     * One entry per item of the order form, each holding that item's delivery choices.
     */
    public List<LogisticsInfoDTO> getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(List<LogisticsInfoDTO> logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public Boolean getClearAddressIfPostalCodeNotFound() {
        return clearAddressIfPostalCodeNotFound;
    }

    public void setClearAddressIfPostalCodeNotFound(Boolean clearAddressIfPostalCodeNotFound) {
        this.clearAddressIfPostalCodeNotFound = clearAddressIfPostalCodeNotFound;
    }

    public List<String> getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }

    public void setExpectedOrderFormSections(List<String> expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }

    /**
     * Returns itself, typed as ShippingDataDTO, so no cast is needed.
     */
    @Override public ShippingDataDTO getReturn() {
        return this;
    }
}
