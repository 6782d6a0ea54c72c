package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A total of an order ("Items", "Shipping", ...) and its value.
 */
public class TotalsDTO implements Serializable {
    private String id;
    private double value;

    public String getId() {
        return id;
    }

    public double getValue() {
        return value;
    }
}
