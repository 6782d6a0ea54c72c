/*
 * Holds a latitude and longitude pair as boxed Doubles, each null when not set.
 */
package com.torravio.macentrega.dto;

/**
 * A point of a place's geometry.
 */
public class GooglePlacesLocationDTO {
    private Double lat;
    private Double lng;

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
