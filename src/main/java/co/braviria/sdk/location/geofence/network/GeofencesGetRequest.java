/*
 * Builds the authenticated request for geofences near a point. The latitude and longitude go as
 * query parameters to the /geofences path of the offer API, and the response body is parsed into a
 * VMobGeofence array.
 */
package co.braviria.sdk.location.geofence.network;

import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

/**
 * Request to obtain the closest geofences.
 */
public class GeofencesGetRequest extends GsonRequest<VMobGeofence[]> {

    public GeofencesGetRequest(double currentLat, double currentLong) {
        super(0, BaseRequest.API.OFFER, "/geofences", VMobGeofence[].class);
        addQueryParam("latitude", currentLat);
        addQueryParam("longitude", currentLong);
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }

}
