/*
 * Holds a single cancellation reason; it is write-only, with a setter and no getter.
 */
package com.torravio.macentrega.dto;

public class ApiCancelReason {

    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }
}
