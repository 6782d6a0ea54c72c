/*
 * Holds one place's name, vicinity, formatted address, geometry and address parts, with field
 * names in the response's snake_case. It returns itself as its ReturnDTO value, so a caller gets
 * the same object back typed as GooglePlacesResultDTO.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A place as a places search or detail answers it: its name, address, parts of the address and location.
 */
public class GooglePlacesResultDTO implements ReturnDTO<GooglePlacesResultDTO> {
    private String name;
    /**
     * A short nearby-address text, kept separately from the full formatted_address; this class
     * does not derive either from the other.
     */
    private String vicinity;
    private String formatted_address;
    /**
     * No default, so it is null when the reply has no geometry; the coordinates sit under it.
     */
    private GooglePlacesGeometryDTO geometry;
    /**
     * Empty by default, so reading the parts of a fresh result gives an empty list rather than
     * null.
     */
    private List<GooglePlacesAddressComponentDTO> address_components = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public GooglePlacesGeometryDTO getGeometry() {
        return geometry;
    }

    public void setGeometry(GooglePlacesGeometryDTO geometry) {
        this.geometry = geometry;
    }

    public List<GooglePlacesAddressComponentDTO> getAddress_components() {
        return address_components;
    }

    public void setAddress_components(List<GooglePlacesAddressComponentDTO> address_components) {
        this.address_components = address_components;
    }

    /**
     * Returns this same instance, so edits through the returned value change this object.
     */
    @Override public GooglePlacesResultDTO getReturn() {
        return this;
    }
}
