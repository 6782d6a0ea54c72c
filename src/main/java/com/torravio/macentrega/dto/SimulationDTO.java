package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of a cart simulation: the items, the coordinates (longitude, then latitude) and the
 * country (the same keys as SimulationJson). The lists start empty so callers add to them.
 */
public class SimulationDTO implements Serializable {
    private List<ItemDTO> items = new ArrayList<>();
    private List<Double> geoCoordinates = new ArrayList<>();
    private String country;

    public List<ItemDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemDTO> items) {
        this.items = items;
    }

    public List<Double> getGeoCoordinates() {
        return geoCoordinates;
    }

    public void setGeoCoordinates(List<Double> geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
