package co.braviria.sdk.activity.model;

import android.location.Location;

import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A helper class for creating Activity objects, handling all nullable fields.
 */
public class ActivityFactory {
    /**
     * Fixed action code given to every push message activity from this platform.
     */
    private static final String ACTION_CODE_ANDROID = "Android";
    /**
     * Read once when the class loads, so every activity created afterwards carries that offset
     * even if the device time zone changes later.
     */
    private static final String sTimeZoneOffset;
    static {
        sTimeZoneOffset = DateTimeUtils.getTimeZoneOffset();
    }

    /**
     * A null event yields a null first action value instead of throwing.
     */
    public static Activity geofenceActivity(GeofenceEvent geofenceEvent, String geofenceId) {
        final Activity geoFencingActivity = genericActivity();
        geoFencingActivity.setActionTypeCode(ActivityType.LOCATION_CHECK_IN);
        geoFencingActivity.setActionValue1(geofenceEvent == null ? null : geofenceEvent.toString());
        geoFencingActivity.setActionValue2(geofenceId);

        return geoFencingActivity;
    }

    /**
     * Button clicks and page impressions share the same shape: the caller's identifier goes in the
     * action code and any of the ids may be null.
     */
    public static Activity buttonClick(String buttonId, Integer merchantId, Integer venueId,
            Integer itemId, String itemCode) {
        final Activity buttonClickActivity = genericActivity();
        buttonClickActivity.setActionCode(buttonId);
        buttonClickActivity.setActionTypeCode(ActivityType.BUTTON_CLICK);
        buttonClickActivity.setMerchantId(merchantId);
        buttonClickActivity.setVenueId(venueId);
        buttonClickActivity.setItemId(itemId);
        buttonClickActivity.setItemCode(itemCode);

        return buttonClickActivity;
    }

    public static Activity appPageImpression(String pageId, Integer merchantId, Integer venueId,
            Integer itemId, String itemCode) {
        final Activity pageImpressionActivity = genericActivity();
        pageImpressionActivity.setActionCode(pageId);
        pageImpressionActivity.setActionTypeCode(ActivityType.APP_PAGE_IMPRESSION);
        pageImpressionActivity.setMerchantId(merchantId);
        pageImpressionActivity.setVenueId(venueId);
        pageImpressionActivity.setItemId(itemId);
        pageImpressionActivity.setItemCode(itemCode);

        return pageImpressionActivity;
    }

    /**
     * Marks the activity as being an Offer Impression. It sets ITEM_CODE to "O", the itemId, and
     * the offerType.
     *
     * @param itemId the item ID
     * @param offerType the offer type
     * @param placementType the placement, stored as the action code
     */
    public static Activity offerImpression(Integer itemId, String offerType, String placementType) {
        // Item code "O" tags the item id as an offer; the placement goes in the action code and
        // the offer type in the first action value.
        final Activity offerImpressionActivity = genericActivity();
        offerImpressionActivity.setActionTypeCode(ActivityType.OFFER_IMPRESSION);
        offerImpressionActivity.setActionCode(placementType);
        offerImpressionActivity.setItemId(itemId);
        offerImpressionActivity.setItemCode("O");
        offerImpressionActivity.setActionValue1(offerType);

        return offerImpressionActivity;
    }

    /**
     * Marks the activity as being an Offer Click-through. It sets ITEM_CODE to "O", the offerId,
     * and the offerType.
     *
     * @param offerId the offer ID
     * @param offerType the offer type
     * @param placementType the placement, stored as the action code
     */
    public static Activity offerClickThrough(Integer offerId, String offerType,
            String placementType) {
        // Same layout as an offer impression, with the offer id stored as the item id.
        final Activity offerClickThroughActivity = genericActivity();
        offerClickThroughActivity.setActionCode(placementType);
        offerClickThroughActivity.setActionTypeCode(ActivityType.OFFER_CLICK_THROUGH);
        offerClickThroughActivity.setItemId(offerId);
        offerClickThroughActivity.setItemCode("O");
        offerClickThroughActivity.setActionValue1(offerType);

        return offerClickThroughActivity;
    }

    /**
     * Marks the activity as being an Offer Share. It sets ITEM_CODE to "O" and the itemId. It also
     * populates ACTION_CODE with the name of the app to which the Offer info was shared.
     *
     * @param itemId the item ID
     * @param shareApp the name of the app used to share
     */
    public static Activity offerShare(Integer itemId, String shareApp) {
        // Here the action code holds the app used to share, not a placement, and no offer type is
        // recorded.
        final Activity offerShareActivity = genericActivity();
        offerShareActivity.setActionTypeCode(ActivityType.OFFER_SHARE);
        offerShareActivity.setActionCode(shareApp);
        offerShareActivity.setItemId(itemId);
        offerShareActivity.setItemCode("O");
        return offerShareActivity;
    }

    /**
     * The general Vmob App Startup Activity.
     *
     * @return a generic App Startup activity
     */
    public static Activity appStartup() {
        final Activity startupActivity = genericActivity();
        startupActivity.setActionTypeCode(ActivityType.APP_STARTUP);
        return startupActivity;
    }

    /**
     * Prepares an Advertisement Impression activity.
     *
     * @param advertisementId the advertisement ID
     * @param channel the channel, stored as the first action value
     * @param placement the placement, stored as the action code
     */
    public static Activity advertisementImpression(final int advertisementId, final String channel,
            final String placement) {
        // Item code "A" tags the item id as an advertisement; the int id is autoboxed, so it is
        // never null.
        final Activity activity = genericActivity();
        activity.setActionTypeCode(ActivityType.ADVERTISEMENT_IMPRESSION);
        activity.setActionCode(placement);
        activity.setActionValue1(channel);
        activity.setItemId(advertisementId);
        activity.setItemCode("A");
        return activity;
    }

    /**
     * Prepares an Advertisement Click activity.
     *
     * @param advertisementId the advertisement ID
     * @param channel the channel, stored as the first action value
     * @param placement the placement, stored as the action code
     */
    public static Activity advertisementClick(final int advertisementId, final String channel,
            final String placement) {
        // Same field layout as the impression; only the type code differs.
        final Activity activity = genericActivity();
        activity.setActionTypeCode(ActivityType.ADVERTISEMENT_CLICK);
        activity.setActionCode(placement);
        activity.setActionValue1(channel);
        activity.setItemId(advertisementId);
        activity.setItemCode("A");
        return activity;
    }

    /**
     * The general Vmob App Install Activity.
     *
     * @return a generic App Install activity
     */
    public static Activity appInstall() {
        final Activity installActivity = genericActivity();
        installActivity.setActionTypeCode(ActivityType.APP_INSTALL);
        return installActivity;
    }

    /**
     * A convenience method for creating a generic Activity, with appropriate values preset.
     *
     * @return an activity with default fields filled in
     */
    private static Activity genericActivity() {
        // Every factory method starts here, so each activity gets a timestamp, creation date and,
        // when available, the last known location.
        Activity activity = new Activity();
        // The source time is formatted in UTC while the separate offset field records the device's
        // local offset.
        activity.setSourceActivityTime(
                DateTimeUtils.DATE_TIME_FORMATTER_UTC.format(Calendar.getInstance().getTime()));
        activity.setSourceActivityTimeZoneOffset(sTimeZoneOffset);

        // Local creation time, stored as epoch milliseconds and never serialized.
        activity.setCreated(new Date());

        // May be null when no fix is known; then all four location fields stay null.
        Location location = LocationUtils.getLastLocation();

        if (location != null) {
            activity.setLatitude(location.getLatitude());
            activity.setLongitude(location.getLongitude());
            activity.setLocationSource(location.getProvider());
            // Without the hasAccuracy check a missing accuracy would be reported as 0.
            activity.setLocationAccuracy(
                    location.hasAccuracy() ? location.getAccuracy() : null);
        }
        return activity;
    }

    public static Activity loyaltyCardImpression(Integer loyaltyCardId) {
        final Activity loyaltyActivity = genericActivity();
        loyaltyActivity.setActionTypeCode(ActivityType.LOYALTY_CARD_IMPRESSION);
        loyaltyActivity.setItemId(loyaltyCardId);
        // Item code "L" tags the item id as a loyalty card.
        loyaltyActivity.setItemCode("L");
        return loyaltyActivity;
    }

    /**
     * The caller supplies the type, so one method covers several push message events; item code
     * "M" tags the item id as a message.
     */
    public static Activity pushMessage(Integer messageId, ActivityType type) {
        final Activity pushMessageActivity = genericActivity();
        pushMessageActivity.setActionTypeCode(type);
        pushMessageActivity.setActionCode(ACTION_CODE_ANDROID);
        pushMessageActivity.setItemCode("M");
        pushMessageActivity.setItemId(messageId);
        return pushMessageActivity;
    }

    /**
     * The caller supplies the type; the list is stored as passed, not copied, so later changes by
     * the caller show up in this activity.
     */
    public static Activity beaconActivity(ActivityType activityName,
            ArrayList<VMobBeacon> beacon) {
        final Activity beaconActivity = genericActivity();
        beaconActivity.setActionTypeCode(activityName);
        beaconActivity.setBeacons(beacon);
        return beaconActivity;
    }
}
