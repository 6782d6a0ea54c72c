package com.norvevex.mcdonalds.analytics_domain.extensions

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Converts the delivery type to AnalyticsDeliveryType
 *
 * @return AnalyticsDeliveryType with the correspondent type.
 */
fun DeliveryType.toAnalyticsDeliveryType(): AnalyticsDeliveryType = when (this) {
    DeliveryType.PickUp -> AnalyticsDeliveryType.PickUp
    DeliveryType.Delivery -> AnalyticsDeliveryType.Delivery
}
