package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * One suggestion of a places autocomplete search: the text shown and the id its details are
 * asked for by.
 */
public class GooglePlacesPredictionDTO implements Serializable {
    private String description;
    private String place_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }
}
