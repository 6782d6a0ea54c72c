/*
 * Holds one place result from a details lookup and returns itself as its result.
 */
package com.torravio.macentrega.dto;

public class GooglePlacesDetailDTO implements ReturnDTO{
    private GooglePlacesResultDTO result;

    public GooglePlacesResultDTO getResult() {
        return result;
    }

    public void setResult(GooglePlacesResultDTO result) {
        this.result = result;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
