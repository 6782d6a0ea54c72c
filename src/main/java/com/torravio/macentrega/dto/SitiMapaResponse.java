package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The geocoder's answer: whether it succeeded and, if so, its data.
 */
public class SitiMapaResponse implements Serializable {
    private boolean success;
    private SitiMapaData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public SitiMapaData getData() {
        return data;
    }

    public void setData(SitiMapaData data) {
        this.data = data;
    }
}
