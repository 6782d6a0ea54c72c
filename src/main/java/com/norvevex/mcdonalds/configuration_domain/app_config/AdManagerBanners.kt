/*
 * Groups four lists of ad unit strings; each defaults to empty, so any can be omitted when
 * constructing.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class AdManagerBanners(
    val adManagerAdUnitHome: List<String> = emptyList(),
    val adManagerAdUnitCouponHome: List<String> = emptyList(),
    val adManagerAdUnitCouponList: List<String> = emptyList(),
    val adManagerAdUnitHomeInterstitial: List<String> = emptyList()
)
