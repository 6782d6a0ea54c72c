/*
 * Fetches place details for the filter's description and id, in the language derived from the
 * user's country code, and returns only the inner result. A null result or a non-request exception
 * keeps the UNKNOWN_ERROR default. A RequestException is converted through ErrorInteractorUtils
 * into a message error.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GooglePlacesDetailDTO;
import com.torravio.macentrega.dto.GooglePlacesResultDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.utils.PlacesLanguageUtils;

public class InteractorGooglePlaceDetail implements Interactor<InteractorResponse<GooglePlacesResultDTO>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorGooglePlaceDetail(Filter filter){
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        this.vtexInterface = networkServiceInterface.createRequestGooglePlaces();
    }

    @Override
    public InteractorResponse<GooglePlacesResultDTO> call() throws Exception {
        InteractorResponse<GooglePlacesResultDTO> response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            GooglePlacesDetailDTO actualPlacesDTO = networkServiceInterface.request(vtexInterface.googlePlacesDetail(filter.getVtexUtils().getGoogleMapsApiKey(), filter.getDescription(),
                    PlacesLanguageUtils.getPlaceLanguage(filter.getVtexUtils().getCountryCode()), "name,address_component,formatted_address,geometry", filter.getId()));
            // A response without a result keeps the error default instead of wrapping null.
            if (actualPlacesDTO.getResult() != null)
                response = new InteractorResponse<>(actualPlacesDTO.getResult());
        } catch(RequestException e){
            response = new InteractorResponse<>(ErrorInteractorUtils.createMsgError(e));
        } catch (Exception e) {

        }
        return response;
    }

}
