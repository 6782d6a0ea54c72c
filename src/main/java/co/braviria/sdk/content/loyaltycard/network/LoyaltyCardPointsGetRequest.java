/*
 * Builds an authenticated GET to the consumer API that lists points transactions for one loyalty
 * card, optionally bounded by a start and end date. The parsed wrapper is unwrapped, so the
 * success callback receives only its transaction collection.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.PointsTransactionList;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.Date;

/**
 * {@link GsonRequest} implementation for getting loyalty card points transactions.
 */
public class LoyaltyCardPointsGetRequest extends GsonRequest<PointsTransactionList> {

    public LoyaltyCardPointsGetRequest(int loyaltyCardId, Date startDate, Date endDate) {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/pointsrequests", PointsTransactionList.class);

        addQueryParam("loyaltyCardId", loyaltyCardId);

        // Each date bound is formatted with the UTC date-time formatter and added only when
        // non-null, so a null bound adds no parameter.
        if (startDate != null) {
            addQueryParam("startDate", DateTimeUtils.DATE_TIME_FORMATTER_UTC.format(startDate));
        }

        if (endDate != null) {
            addQueryParam("endDate", DateTimeUtils.DATE_TIME_FORMATTER_UTC.format(endDate));
        }
    }

    @Override
    protected void deliverResponseToCallback(PointsTransactionList response) {
        mResultCallback.onSuccess(response.getPointsTransactions());
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}
