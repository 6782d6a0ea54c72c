/*
 * Turns an OfferSearchCriteria into query parameters for an authenticated GET to the offer API's
 * offers endpoint, parsed as an Offer array. Each criteria getter maps to exactly one parameter,
 * so a new search option needs a getter plus a matching line here.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * {@link GsonListRequest} implementation for getting offers.
 */
public class OffersGetRequest extends GsonListRequest<Offer[]> {

    /**
     * searchCriteria must be non-null, since its getters are called directly.
     */
    public OffersGetRequest(OfferSearchCriteria searchCriteria) {
        super(Method.GET, BaseRequest.API.OFFER, "/offers", Offer[].class);

        addQueryParam("isRankedSearch", searchCriteria.isRankedSearch());
        addQueryParam("ignoreDayFilter", searchCriteria.isIgnoreDayFilter());
        addQueryParam("ignoreDailyTimeFilter", searchCriteria.isIgnoreDailyTimeFilter());
        addQueryParam("keyword", searchCriteria.getKeyword());
        addQueryParam("categoryId", searchCriteria.getCategoryId());
        addQueryParam("merchantId", searchCriteria.getMerchantId());
        addQueryParam("orderBy", searchCriteria.getOrderBy());
        // The criteria's order direction is sent under the longer name 'orderDirection'.
        addQueryParam("orderDirection", searchCriteria.getOrderDir());
        addQueryParam("limit", searchCriteria.getLimit());
        addQueryParam("offset", searchCriteria.getOffset());
        // The tag filter goes out as one expression string, and the field list is joined into a
        // single string by Offer.Field.
        addQueryParam("tagExpression", searchCriteria.getTagsFilterExpression());
        addQueryParam("fields", Offer.Field.convertFieldsArrayToString(searchCriteria.getFields()));
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }

}
