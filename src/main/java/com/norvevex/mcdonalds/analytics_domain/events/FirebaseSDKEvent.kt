/*
 * Lists Firebase SDK event kinds as bare constants; unlike AnalyticsEvents, these constants carry
 * no name string and do not implement TagAnalytics.
 */
package com.norvevex.mcdonalds.analytics_domain.events

/**
 * Entry order fixes each ordinal, so inserting a constant mid-list shifts the ordinals of every
 * later entry.
 */
enum class FirebaseSDKEvent {
    AD_IMPRESSION,
    ADD_PAYMENT_INFO,
    ADD_TO_CART,
    ADD_TO_WISHLIST,
    APP_OPEN,
    BEGIN_CHECKOUT,
    CAMPAIGN_DETAILS,
    GENERATE_LEAD,
    JOIN_GROUP,
    LEVEL_END,
    LEVEL_START,
    LEVEL_UP,
    LOGIN,
    POST_SCORE,
    SEARCH,
    SELECT_CONTENT,
    SHARE,
    SIGN_UP,
    SPEND_VIRTUAL_CURRENCY,
    TUTORIAL_BEGIN,
    TUTORIAL_COMPLETE,
    UNLOCK_ACHIEVEMENT,
    VIEW_ITEM,
    VIEW_ITEM_LIST,
    VIEW_SEARCH_RESULTS,
    EARN_VIRTUAL_CURRENCY,
    SCREEN_VIEW,
    REMOVE_FROM_CART,
    ADD_SHIPPING_INFO,
    PURCHASE,
    FRONT_PURCHASE,
    REFUND,
    SELECT_ITEM,
    SELECT_PROMOTION,
    VIEW_CART,
    VIEW_PROMOTION,
    SAVE_PAYMENT
}
