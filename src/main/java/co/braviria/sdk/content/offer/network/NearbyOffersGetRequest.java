/*
 * Builds an authenticated GET to the offer API for offers near a latitude and longitude, parsed as
 * an Offer array. Category, paging and field selection travel as further query parameters.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * {@link GsonListRequest} implementation for getting nearby offers.
 */
public class NearbyOffersGetRequest extends GsonListRequest<Offer[]> {

    public NearbyOffersGetRequest(double latitude,
                                  double longitude,
                                  Integer categoryId,
                                  Integer offset,
                                  Integer limit,
                                  Offer.Field[] fields) {
        super(Method.GET, BaseRequest.API.OFFER, "/nearByOffers", Offer[].class);

        addQueryParam("latitude", latitude);
        addQueryParam("longitude", longitude);
        // categoryId, limit and offset are boxed Integers and reach addQueryParam as given,
        // including null when the caller leaves them unset.
        addQueryParam("categoryId", categoryId);
        addQueryParam("limit", limit);
        addQueryParam("offset", offset);
        addQueryParam("fields", Offer.Field.convertFieldsArrayToString(fields));
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }

}
