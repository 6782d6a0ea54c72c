/*
 * Holds the list of place results from a search and returns itself as its result; the list stays
 * null until set.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class GooglePlacesSearchDTO implements ReturnDTO {
    private List<GooglePlacesResultDTO> results;

    public List<GooglePlacesResultDTO> getResults() {
        return results;
    }

    public void setResults(List<GooglePlacesResultDTO> results) {
        this.results = results;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}
