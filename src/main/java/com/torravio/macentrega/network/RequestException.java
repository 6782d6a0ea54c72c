/*
 * Checked exception carrying an error string in getError(); its message stays null.
 * NetworkService.request rethrows it unchanged.
 */
package com.torravio.macentrega.network;

public class RequestException extends Exception {

    private String error;

    public RequestException(String error) {
        super();
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
