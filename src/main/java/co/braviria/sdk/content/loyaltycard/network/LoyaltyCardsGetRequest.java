/*
 * Builds an authenticated GET to the offer API's loyalty cards endpoint and parses the body as a
 * LoyaltyCard array through the list-request base class.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * {@link GsonListRequest} implementation for getting loyalty cards request.
 */
public class LoyaltyCardsGetRequest extends GsonListRequest<LoyaltyCard[]> {
    public LoyaltyCardsGetRequest() {
        super(Method.GET, BaseRequest.API.OFFER, "/loyaltycards", LoyaltyCard[].class);
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}
