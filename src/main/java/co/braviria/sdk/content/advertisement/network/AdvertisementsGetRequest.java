package co.braviria.sdk.content.advertisement.network;

import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

import com.android.volley.Request;

/**
 * Advertisements get network request used to allow you to receive a list of possible advertisements
 * <p/>
 * Extends {@link GsonListRequest} and sets the {@link com.android.volley.Request.Method} to {@link com.android.volley.Request.Method#GET}
 * <p/>
 * This request needs a valid access token to be able to obtain a result
 */
public class AdvertisementsGetRequest extends GsonListRequest<Advertisement[]> {

    public AdvertisementsGetRequest(AdSearchCriteria criteria) {
        super(Request.Method.GET, BaseRequest.API.ADVERTISEMENT, "/advertisements", Advertisement[].class);

        // Each search criterion becomes its own query parameter, and the request carries no body.
        addQueryParam("channel", criteria.getChannel());
        addQueryParam("placement", criteria.getPlacement());
        addQueryParam("limit", criteria.getLimit());
        // The daily time filter flag is sent as a query parameter next to channel, placement and
        // limit.
        addQueryParam("ignoreDailyTimeFilter", criteria.isIgnoreDailyTimeFilter());
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}
