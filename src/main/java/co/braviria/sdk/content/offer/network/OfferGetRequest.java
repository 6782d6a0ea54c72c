/*
 * Builds an authenticated GET to the offer API for one offer by numeric id, parsed as a single
 * Offer.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import java.util.Locale;

/**
 * {@link GsonRequest} implementation for getting an offer by id.
 */
public class OfferGetRequest extends GsonRequest<Offer> {

    public OfferGetRequest(int offerId, String giftId, Offer.Field[] fields) {
        // Locale.US keeps the %d id in ASCII digits whatever the device locale, so the path stays
        // the same on every device.
        super(Method.GET, BaseRequest.API.OFFER, String.format(Locale.US, "/offers/%d", offerId),
                Offer.class);

        addQueryParam("fields", Offer.Field.convertFieldsArrayToString(fields));
        // giftId is passed on unchanged and may be null.
        addQueryParam("giftId", giftId);
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }

}
