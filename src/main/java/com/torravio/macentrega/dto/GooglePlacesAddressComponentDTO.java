/*
 * Holds one address component of a places response: its long and short name and the list of types
 * that say which part of the address it is.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of a place's address (street, number, city...), named by its types.
 */
public class GooglePlacesAddressComponentDTO {
    /**
     * Named in snake_case to match the response's keys, so a reader mapping JSON keys to field
     * names fills them without annotations.
     */
    private String long_name;
    private String short_name;
    /**
     * Starts as an empty list, so a search by type finds nothing rather than failing on a fresh
     * object.
     */
    private List<String> types = new ArrayList<>();

    public String getLong_name() {
        return long_name;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
