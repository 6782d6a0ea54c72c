package com.torravio.macentrega.dto;

/**
 * The answer of the Masterpass pairing and express-limit checks: whether the state holds (null
 * when the server left it out).
 */
public class PairingStatusDTO implements ReturnDTO {
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
