/*
 * Reverse-geocodes the filter's latitude and longitude with the supplied Android Geocoder and
 * returns the first address. A null or empty result gives LOCATION_NOT_FOUND, and any exception
 * gives UNKNOWN_ERROR.
 */
package com.torravio.macentrega.domain;

import android.location.Address;
import android.location.Geocoder;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.enums.ErrorEnum;

import java.util.List;

public class InteractorGooglePlaceSearch implements Interactor<InteractorResponse<Address>> {

    private Filter filter;
    private Geocoder geocoder;

    public InteractorGooglePlaceSearch(Filter filter, Geocoder geocoder){
        this.filter = filter;
        this.geocoder = geocoder;
    }

    @Override
    public InteractorResponse<Address> call() throws Exception {
        try {
            // Up to five results are requested, but only the first is used.
            List<Address> addressList = geocoder.getFromLocation(filter.getLatitude(), filter.getLongitude(), 5);

            if (addressList == null || addressList.size() == 0) {
                return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.LOCATION_NOT_FOUND));
            }

            Address address = addressList.get(0);
            return new InteractorResponse<>(address);

        } catch (Exception ex) {
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

        }
    }

}
