package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * One value of an attachment's domainValues list.
 */
public class DomainValuesDTO implements Serializable {
    private String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
