/*
 * Holds four nullable lists of ad unit strings, each defaulting to null so any placement can be
 * left out.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.configuration

data class ApiAdManagerBanners(
    val adManagerAdUnitHome: List<String>? = null,
    val adManagerAdUnitCouponHome: List<String>? = null,
    val adManagerAdUnitCouponList: List<String>? = null,
    val adManagerAdUnitHomeInterstitial: List<String>? = null
)
