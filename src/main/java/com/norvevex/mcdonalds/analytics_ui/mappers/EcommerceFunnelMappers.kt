/*
 * Maps domain analytics types to the shapes sent out: custom-dimension params become an
 * index-keyed map, and delivery types become their API enum.
 */
package com.norvevex.mcdonalds.analytics_ui.mappers

import com.norvevex.mcdonalds.analytics_domain.funnel.EcoCustomDimensionParams
import com.norvevex.mcdonalds.analytics_ui.models.ApiAnalyticsDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Null fields are dropped rather than sent empty, e.g. only mcId and area set gives {4=mcId,
 * 6=area}.
 */
fun EcoCustomDimensionParams.toAnalytics(): Map<Int, String> {
    return listOf(
        mcId?.let { 4 to it },
        country?.let { 5 to it },
        area?.let { 6 to it }
    ).filterNotNull().toMap()
}

fun DeliveryType.toData(): ApiAnalyticsDeliveryType {
    return when (this) {
        DeliveryType.PickUp -> ApiAnalyticsDeliveryType.Pickup
        DeliveryType.Delivery -> ApiAnalyticsDeliveryType.Delivery
    }
}
