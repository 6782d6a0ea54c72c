package co.braviria.sdk.activity.model;

/**
 * The kind of an activity-stream event, sent as actionTypeCode. Stored by ordinal (ENUM_INTEGER)
 * in the local Activity table, so new kinds go at the end.
 */
public enum ActivityType {
    APP_STARTUP,
    APP_INSTALL,
    APP_PAGE_IMPRESSION,
    BUTTON_CLICK,
    OFFER_IMPRESSION,
    OFFER_CLICK_THROUGH,
    OFFER_SHARE,
    ADVERTISEMENT_IMPRESSION,
    ADVERTISEMENT_CLICK,
    LOYALTY_CARD_IMPRESSION,
    LOCATION_CHECK_IN,
    BEACON_ENTRY,
    BEACON_EXIT
}
