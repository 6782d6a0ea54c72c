/*
 * Holds optional lists of ad unit strings for the home, coupon home, coupon list and home
 * interstitial placements.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

data class ApiAdManagerBanners(
    val adManagerAdUnitHome: List<String>? = null,
    val adManagerAdUnitCouponHome: List<String>? = null,
    val adManagerAdUnitCouponList: List<String>? = null,
    val adManagerAdUnitHomeInterstitial: List<String>? = null
)
