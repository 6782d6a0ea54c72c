/*
 * Wraps an optional server error and returns itself as its result. hasError is true exactly when
 * an error has been set.
 */
package com.torravio.macentrega.dto;

public class GenericErrorResponse implements ReturnDTO {
    private ErrorDTO errorFromServer;

    public ErrorDTO getError() {
        return errorFromServer;
    }

    public void setError(ErrorDTO error) {
        this.errorFromServer = error;
    }

    public boolean hasError() {
        return errorFromServer != null;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
