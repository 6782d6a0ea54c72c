package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * An attachment a product item accepts (ingredients, drinks, extras, toys), as the catalog sends
 * it; domainValues is the JSON list of its values.
 */
public class AttachmentsDTO implements Serializable {
    private Integer id;
    private String name;
    private String domainValues;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomainValues() {
        return domainValues;
    }

    public void setDomainValues(String domainValues) {
        this.domainValues = domainValues;
    }
}
