/*
 * Turns an analytics order, or a bare delivery type, into the short delivery-method label reported
 * to analytics. Delivery gives "DLV"; every other type gives "MOP", with the picking method's
 * label appended when one is set.
 */
package com.norvevex.mcdonalds.analytics_domain.extensions

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrder
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderPickingMethod
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType

/**
 * For example, a non-delivery order picked at Table gives "MOP - Mesa".
 */
fun AnalyticsOrder.toDeliveryMethod() = when (this.type) {
    AnalyticsDeliveryType.Delivery -> "DLV"
    else -> {
        val pickup = when (this.pickUpMethod) {
            AnalyticsOrderPickingMethod.Parking -> "Estacionamiento"
            AnalyticsOrderPickingMethod.Restaurant -> "Mostrador"
            AnalyticsOrderPickingMethod.Table -> "Mesa"
            AnalyticsOrderPickingMethod.McAuto -> "Automac"
            null -> null
        }
        // Without a picking method only the plain pick-up label is reported
        if (pickup == null) "MOP" else "MOP - $pickup"
    }
}

/**
 * Has no picking-method detail, so PickUp always gives plain "MOP".
 */
fun AnalyticsDeliveryType.toDeliveryMethod() = when (this) {
    AnalyticsDeliveryType.Delivery -> "DLV"
    AnalyticsDeliveryType.PickUp -> "MOP"
}
