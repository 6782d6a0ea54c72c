/*
 * Groups ad unit identifier lists by placement, each defaulting to empty so absent values mean no
 * units.
 */
package com.torravio.domain.middleware.configuration

data class AdManagerBanners(
    val adManagerAdUnitHome: List<String> = listOf(),
    val adManagerAdUnitCouponHome: List<String> = listOf(),
    val adManagerAdUnitCouponList: List<String> = listOf(),
    val adManagerAdUnitHomeInterstitial: List<String> = listOf(),
)
