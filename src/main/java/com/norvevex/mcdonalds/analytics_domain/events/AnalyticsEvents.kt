/*
 * Maps each app-specific analytics event to the literal string that it exposes as its TagAnalytics
 * eventName.
 */
package com.norvevex.mcdonalds.analytics_domain.events

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

enum class AnalyticsEvents(override val eventName: String) : TagAnalytics {
    SIGN_UP("sign_up"),
    CLICK_SIGN_UP("click_sign_up"),
    LOGIN("login"),
    /**
     * The reported name keeps an uppercase QR, so any code matching names must use this exact
     * casing.
     */
    GET_QR("get_QR"),
    GET_ONLINE("get_online"),
    BANNER_CLICK("banner_click"),
    HUB_HOME("hub_home"),
    HUB_PARTNER("hub_partner"),
    COUPON_FILTER("coupon_filter"),
    LOGIN_ERROR("login_error"),
    SIGN_UP_ERROR("sign_up_error"),
    UPDATE_PREFERENCES("update_preferences")
}
