/*
 * A mutable bean whose fields are read and written only through their getters and setters.
 * getReturn hands back the object itself as its ReturnDTO value. The strings stay null until set,
 * while geoCoordinates starts as an empty list.
 */
package com.torravio.macentrega.dto;

import java.util.LinkedList;

/**
 * An address as the delivery back end keeps it. geoCoordinates holds [longitude, latitude].
 */
public class AddressDTO implements ReturnDTO {
    private String addressType;
    private String receiverName;
    private String street;
    private String number;
    private String complement;
    private String neighborhood;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    /**
     * Not null unless a setter passes null; with no coordinates set the list is empty, so reading
     * index 0 throws.
     */
    private LinkedList<Double> geoCoordinates = new LinkedList<>();

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns the live list, so adding to it changes this address.
     */
    public LinkedList<Double> getGeoCoordinates() {
        return geoCoordinates;
    }

    /**
     * Keeps the list given, not a copy, so later changes by the caller show here.
     */
    public void setGeoCoordinates(LinkedList<Double> geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    /**
     * The object answers as its own ReturnDTO value, so code holding it as a ReturnDTO reaches the
     * address through this call.
     */
    public Object getReturn() {
        return this;
    }
}
