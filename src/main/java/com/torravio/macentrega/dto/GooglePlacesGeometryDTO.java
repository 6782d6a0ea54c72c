/*
 * Holds the location part of a place geometry; it is a plain holder with no result method.
 */
package com.torravio.macentrega.dto;

public class GooglePlacesGeometryDTO {
    private GooglePlacesLocationDTO location;

    public GooglePlacesLocationDTO getLocation() {
        return location;
    }

    public void setLocation(GooglePlacesLocationDTO location) {
        this.location = location;
    }
}
