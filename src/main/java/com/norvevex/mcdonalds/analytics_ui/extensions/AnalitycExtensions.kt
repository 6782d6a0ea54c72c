/*
 * Maps analytics domain values to the strings and bundles used in reporting. Params become a
 * Bundle with string values. Delivery types become area codes in two variants that differ only for
 * delivery. Restaurant types become type labels. The functions hold no state and share only the
 * private code constants.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

import android.os.Bundle

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsRestaurantType
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

private const val RESTAURANT_TYPE_RESTAURANT = "restaurant"
private const val RESTAURANT_TYPE_CDP = "cdp"

private const val PICKUP_AS_MOP = "mop"
private const val DELIVERY_AS_DLV_FA = "dlv"
private const val DELIVERY_AS_DLV_AF = "dlp"

/**
    Transform analytic list params to bundle
    @return bundle with params
*/
fun AnalyticsParams.toBundle(): Bundle {
    val bundle = Bundle()
    // A null map gives an empty bundle; each value is stored via toString, and a null value stays
    // a null string.
    this.toMap()?.forEach { (key, value) ->
        bundle.putString(key, value?.toString())
    }
    return bundle
}

/**
    Transform delivery type to area string
    @return string
*/
fun AnalyticsDeliveryType?.toArea(): String {
    return when (this) {
        AnalyticsDeliveryType.Delivery -> DELIVERY_AS_DLV_FA
        AnalyticsDeliveryType.PickUp -> PICKUP_AS_MOP
        else -> emptyString()
    }
}

/**
 * Unlike toArea, delivery maps to the other delivery code; null gives an empty string.
 */
fun AnalyticsDeliveryType?.toAreaAF(): String {
    return when (this) {
        AnalyticsDeliveryType.Delivery -> DELIVERY_AS_DLV_AF
        AnalyticsDeliveryType.PickUp -> PICKUP_AS_MOP
        else -> emptyString()
    }
}

/**
 * Null or an unmatched type yields null, not an empty string.
 */
fun AnalyticsRestaurantType?.toAnalytics(): String? {
    return when (this) {
        AnalyticsRestaurantType.CDP -> RESTAURANT_TYPE_CDP
        AnalyticsRestaurantType.Restaurant -> RESTAURANT_TYPE_RESTAURANT
        else -> null
    }
}
