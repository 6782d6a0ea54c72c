/*
 * A bean whose fields each have a plain getter and setter with no checks, so any field may be
 * null, the boxed coordinates included. The Personal table schema in DataBase_Impl has a matching
 * address_ column for each field, TEXT for the strings and REAL for lat and lng, all nullable.
 */
package com.torravio.macentrega.repository;

import java.io.Serializable;

/**
 * The delivery address saved with the user's personal data (lat and lng in degrees).
 */
public class Address implements Serializable {
    /**
     * Every field is a String or a Double, both Serializable themselves, so serializing an Address
     * needs no custom code.
     */
    private String addressType;
    private String receiverName;
    private String email;
    private String street;
    private String number;
    private String complement;
    private String neighborhood;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    /**
     * Boxed Double rather than double so an address without coordinates holds null instead of 0.0,
     * matching the nullable address_lat and address_lng columns.
     */
    private Double lat;
    private Double lng;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
