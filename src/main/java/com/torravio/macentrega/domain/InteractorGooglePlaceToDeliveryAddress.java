/*
 * Forward-geocodes the filter's description text with the supplied Geocoder and returns the first
 * match. When nothing matches, it returns an empty Address in the default locale as a success, so
 * callers must check the address fields themselves. Exceptions are logged through Timber and leave
 * the UNKNOWN_ERROR default.
 */
package com.torravio.macentrega.domain;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.enums.ErrorEnum;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class InteractorGooglePlaceToDeliveryAddress implements Interactor<InteractorResponse<Address>> {

    private Filter filter;
    private Geocoder geocoder;

    public InteractorGooglePlaceToDeliveryAddress(Filter filter, Geocoder geocoder){
        this.filter = filter;
        this.geocoder = geocoder;
    }

    @Override
    public InteractorResponse<Address> call() throws Exception {
        InteractorResponse<Address> response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            // The description reaches the geocoder as plain text, characters such as "&" included.
            List<Address> addressList = geocoder.getFromLocationName(filter.getDescription(), 10);
            // Of up to ten matches only the first is kept; a null or empty list still produces a
            // success response.
            response = addressList != null && addressList.size() > 0 ? new InteractorResponse<>(addressList.get(0)) : new InteractorResponse<>(new Address(Locale.getDefault()));
        } catch (Exception e) {
            Timber.e("MCENTREGA ERROR DETAIL PEDIDO: " + e);
        }
        return response;
    }

}
