package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The body of a geocoder request: the address the user typed and the city it is in.
 */
public class SitiMapaRequest implements Serializable {
    private String city;
    private String address;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
