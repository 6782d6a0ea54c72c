/*
 * Builds an authenticated POST to the consumer API that activates the offer tied to a gift code
 * and parses the returned Offer.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import java.util.Locale;

/**
 * {@link GsonRequest} implementation for activating the offer associated to a gift code.
 */
public class GiftOfferActivateRequest extends GsonRequest<Offer> {

    public GiftOfferActivateRequest(String giftCode, Offer.Field[] offerFields) {
        super(Method.POST, BaseRequest.API.CONSUMER, String.format(Locale.US, "/giftCodes/%s/activate", giftCode),
                Offer.class);

        // The requested offer fields are collapsed into one 'fields' query value by the
        // Offer.Field helper.
        addQueryParam("fields", Offer.Field.convertFieldsArrayToString(offerFields));
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}
