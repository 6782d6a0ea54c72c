/*
 * Holds the prediction list of an autocomplete reply and returns itself as its ReturnDTO value, so
 * callers get the reply back typed as GooglePlacesAutocompleteDTO.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete response: the suggestions for the typed text.
 */
public class GooglePlacesAutocompleteDTO implements ReturnDTO<GooglePlacesAutocompleteDTO> {
    /**
     * Empty by default, so a fresh reply has no suggestions instead of a null list.
     */
    private List<GooglePlacesPredictionDTO> predictions = new ArrayList<>();

    public List<GooglePlacesPredictionDTO> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<GooglePlacesPredictionDTO> predictions) {
        this.predictions = predictions;
    }

    @Override public GooglePlacesAutocompleteDTO getReturn() {
        return this;
    }
}
