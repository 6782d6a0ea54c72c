/*
 * Lists named analytics events; each constant supplies the eventName that TagAnalytics requires,
 * so it can be passed wherever that interface is expected.
 */
package com.torravio.domain.analitycs

enum class AnalyticsEvents(override val eventName: String) : TagAnalytics {

    SIGN_UP("sign_up"),
    LOGIN("login"),
    GET_OFFER("get_offer"),
    GET_QR("get_QR"),
    GET_ONLINE("get_ONLINE"),
    BANNER_CLICK("banner_click"),
    HUB_HOME("hub_home"),
    HUB_PARTNER("hub_partner"),
    COUPON_FINDER("coupon_finder"),
    COUPON_FILTER("coupon_filter"),
    LOGIN_ERROR("login_error"),
    SIGN_UP_ERROR("sign_up_error")
}
