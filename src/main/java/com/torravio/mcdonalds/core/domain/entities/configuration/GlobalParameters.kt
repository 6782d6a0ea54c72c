/*
 * Gathers app-wide configuration values in one data class, so instances compare by value and can
 * be copied with single fields changed.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

import com.torravio.domain.home.BannerType

/**
 * Every property has a default, so a no-argument call builds a usable instance; only the first two
 * are read-only, the rest may be reassigned later.
 */
data class GlobalParameters(
    val disabledGpsAlertHours: Int = 0,
    val mcDeliveryApiHost: String = "",
    var idPTSurveySuggestOffer: String = "",
    var serverMaintenance: Boolean = false,
    var andGoogleClientId: String = "",
    var couponsName: String = "",
    var pickUpName: String = "",
    var bannersType: BannerType = BannerType.BACKEND,
    var adManagerAdUnitHome: List<String> = emptyList(),
    var adManagerAdUnitCouponHome: List<String> = emptyList(),
    var adManagerAdUnitCouponList: List<String> = emptyList(),
    var adManagerAdUnitHomeInterstitial: List<String> = emptyList(),
    var marketingCloudBu: List<String> = emptyList(),
    var brightnessPermissionDismiss: Int = -1
)
