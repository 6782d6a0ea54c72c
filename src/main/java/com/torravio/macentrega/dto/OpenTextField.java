package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The free-text note attached to an order (the customer's comments).
 */
public class OpenTextField implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
