package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * An error of the delivery back end: the HTTP or business code and its message.
 */
public class ErrorDTO implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
