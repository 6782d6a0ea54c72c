/*
 * Turns a WeightedContentSearchCriteria into an authenticated GET to the consumer API's weighted
 * content endpoint, parsed as a WeightedContent array. Location, category, tags, content types,
 * time, paging, region, venue and the filter flags each become a query parameter. Only the content
 * types and the date need preparing before they are added.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.Date;

/**
 * {@link GsonListRequest} implementation for getting weighted content.
 */
public class WeightedContentGetRequest extends GsonListRequest<WeightedContent[]> {

    public WeightedContentGetRequest(WeightedContentSearchCriteria searchCriteria) {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/weightedContent", WeightedContent[].class);

        addQueryParam("latitude", searchCriteria.getLatitude());
        addQueryParam("longitude", searchCriteria.getLongitude());

        addQueryParam("categoryId", searchCriteria.getCategoryId());
        addQueryParam("tagExpression", searchCriteria.getTagsFilterExpression());

        // Content types are joined into one comma-separated 'include' value. A comma follows each
        // toString result, and the substring drops the final comma, so types A and B build "A,B,"
        // and send "A,B". A null or empty array adds no parameter, which also keeps substring from
        // getting an end index of -1.
        WeightedContent.Type[] contentTypes = searchCriteria.getContentTypes();
        if (contentTypes != null && contentTypes.length > 0) {
            String include = "";
            for (WeightedContent.Type contentType : contentTypes) {
                include += contentType.toString() + ",";
            }
            addQueryParam("include", include.substring(0, include.length() - 1));
        }

        Date dateTime = searchCriteria.getDateTime();
        if (dateTime != null) {
            // The date is formatted with the UTC date-time formatter and is left out when null.
            addQueryParam("dateTime", DateTimeUtils.DATE_TIME_FORMATTER_UTC.format(dateTime));
        }

        addQueryParam("limit", searchCriteria.getLimit());
        addQueryParam("offset", searchCriteria.getOffset());

        addQueryParam("regionId", searchCriteria.getRegionId());
        addQueryParam("includeVenueRelatedOffers", searchCriteria.isIncludeVenueRelatedOffers());
        addQueryParam("ignoreDailyTimeFilter", searchCriteria.isIgnoreDailyTimeFilter());
        addQueryParam("venueId", searchCriteria.getVenueId());
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}
