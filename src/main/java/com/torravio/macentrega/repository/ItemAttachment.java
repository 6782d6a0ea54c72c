package com.torravio.macentrega.repository;

import java.io.Serializable;

/**
 * One option chosen for a cart line: a drink, side, dessert or extra (domain is the option, name
 * its group) or an ingredient or toy (domain is the item, checked whether it is kept).
 * typeAttachment holds a TypeAttachmentEnum code.
 */
public class ItemAttachment implements Serializable {
    private Integer typeAttachment;
    private String name;
    private String domain;
    private Boolean checked;
    private String sku;
    private Double price = 0.0;

    public Integer getTypeAttachment() {
        return typeAttachment;
    }

    public void setTypeAttachment(Integer typeAttachment) {
        this.typeAttachment = typeAttachment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
