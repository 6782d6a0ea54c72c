package com.torravio.mcdonaldsbr.model.parcelize

/**
 * The screen or link that opened a campaign's detail; the detail reloads a saved coupon or
 * refreshes the coupons depending on it.
 */
enum class GeneratedCouponFrom {
    DEEP_LINK,
    COUPON_DETAIL_VIEW,
    COUPONS_SECTION_FRAGMENT,
    MY_COUPONS_FRAGMENT,
    CAMPAIGN_LIST_FRAGMENT
}
