package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A message the checkout returns with an order form: its code, text and status ("error" for errors).
 */
public class MessageDTO implements Serializable {
    private String code;
    private String text;
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
