package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * One option of a product's ingredients or toys group: its name, sku and value, and whether it is
 * checked.
 */
public class IngredientesItem implements Serializable {
    private String name;
    private String sku;
    private String value;
    private Boolean checked = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
