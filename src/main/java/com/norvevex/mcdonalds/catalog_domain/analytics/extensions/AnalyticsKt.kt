/*
 * Translates the catalog's DeliveryType into the analytics AnalyticsDeliveryType one-to-one; the
 * exhaustive when needs a branch for every added value.
 */
package com.norvevex.mcdonalds.catalog_domain.analytics.extensions

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType

fun DeliveryType.toAnalyticsDeliveryType() = when (this) {
    DeliveryType.PickUp -> AnalyticsDeliveryType.PickUp
    DeliveryType.Delivery -> AnalyticsDeliveryType.Delivery
}
