/*
 * Requests autocomplete predictions from Google Places for the filter's description text. It
 * passes the stored Maps API key, the filter's country, a language derived from the user's country
 * code, and the filter id. The DTO is wrapped as it comes back; any exception leaves the
 * UNKNOWN_ERROR default in place.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.utils.PlacesLanguageUtils;

public class InteractorGooglePlaceAutocomplete implements Interactor<InteractorResponse<GooglePlacesAutocompleteDTO>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorGooglePlaceAutocomplete(Filter filter) {
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        // Uses createRequestGooglePlaces rather than createRequest, so calls go through the
        // builder made for the places service.
        this.vtexInterface = networkServiceInterface.createRequestGooglePlaces();
    }

    @Override
    public InteractorResponse<GooglePlacesAutocompleteDTO> call() throws Exception {
        // Returned unchanged when the request throws.
        InteractorResponse<GooglePlacesAutocompleteDTO> response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            // Arguments must follow the googlePlacesAutocomplete parameter order: key, input text,
            // country, language, then id.
            GooglePlacesAutocompleteDTO actualPlacesDTO = networkServiceInterface.request(vtexInterface.googlePlacesAutocomplete(filter.getVtexUtils().getGoogleMapsApiKey(), filter.getDescription(), filter.getCountry(), PlacesLanguageUtils.getPlaceLanguage(filter.getVtexUtils().getCountryCode()),  filter.getId()));
            response = new InteractorResponse<>(actualPlacesDTO);
        } catch (Exception e) {

        }
        return response;
    }

}
