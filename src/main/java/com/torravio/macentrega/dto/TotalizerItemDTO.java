package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * One total of an order form (items, discounts, shipping...), its value in cents.
 */
public class TotalizerItemDTO implements Serializable {
    private String id;
    private String name;
    private long value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
