/*
 * Holds what the geocoder returned for a typed address: its normalised form, neighbourhood, postal
 * zone and both coordinates, all as strings. SitiMapaResponse carries it when the request
 * succeeded.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * What the geocoder found: the normalised address, its neighbourhood, postal zone and coordinates
 * (strings; "0" and "0" when the address was not placed).
 */
public class SitiMapaData implements Serializable {
    private String dirtrad;
    private String barrio;
    private String zonapostal;
    /**
     * Because the coordinates are strings, checking them against "0" is a text match, so a value
     * such as "0.0" would not match it.
     */
    private String latitude;
    /**
     * Must be parsed before any numeric use, and a text that is not a number will fail to parse.
     */
    private String longitude;

    public String getDirtrad() {
        return dirtrad;
    }

    public void setDirtrad(String dirtrad) {
        this.dirtrad = dirtrad;
    }

    public String getBarrio() {
        return barrio;
    }

    public void setBarrio(String barrio) {
        this.barrio = barrio;
    }

    public String getZonapostal() {
        return zonapostal;
    }

    public void setZonapostal(String zonapostal) {
        this.zonapostal = zonapostal;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
