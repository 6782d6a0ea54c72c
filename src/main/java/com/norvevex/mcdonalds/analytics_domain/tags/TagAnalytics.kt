package com.norvevex.mcdonalds.analytics_domain.tags

import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics

/**
 * Common contract for every tag enum, letting callers log any screen tag through its event name
 * alone.
 */
interface TagAnalytics {
    val eventName: String

    /** The delivery plugin's screen tags, read through this type by its screens. */
    companion object {
        val NAV_DELIVERY_COUPON = GoogleTagAnalytics.NAV_DELIVERY_COUPON
        val NAV_DELIVERY_COUPON_NO_VALID = GoogleTagAnalytics.NAV_DELIVERY_COUPON_NO_VALID
        val NAV_DELIVERY_MAP = GoogleTagAnalytics.NAV_DELIVERY_MAP
        val NAV_MY_ORDERS_DETAIL = GoogleTagAnalytics.NAV_MY_ORDERS_DETAIL
    }
}
