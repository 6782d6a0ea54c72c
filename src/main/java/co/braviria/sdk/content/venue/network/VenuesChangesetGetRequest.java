/*
 * Builds an authenticated GET to the offer API for the venue changeset, parsed as a
 * VenuesChangeset and paged by limit and offset taken from the search criteria.
 */
package co.braviria.sdk.content.venue.network;

import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.content.venue.model.VenuesChangeset;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.Date;

/**
 * {@link GsonRequest} implementation for getting venues changeset.
 */
public class VenuesChangesetGetRequest extends GsonRequest<VenuesChangeset> {

    public VenuesChangesetGetRequest(VenueSearchCriteria venueSearchCriteria) {
        super(Method.GET, BaseRequest.API.OFFER, "/venues/ChangeSet", VenuesChangeset.class);

        // The last-update date is sent only when set, and it is formatted with DATE_FORMATTER
        // rather than the UTC date-time formatter that the other requests use.
        Date lastUpdateDate = venueSearchCriteria.getLastUpdateDate();
        if (lastUpdateDate != null) {
            addQueryParam("lastUpdated", DateTimeUtils.DATE_FORMATTER.format(lastUpdateDate));
        }

        addQueryParam("limit", venueSearchCriteria.getLimit());
        addQueryParam("offset", venueSearchCriteria.getOffset());
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }

}
