/*
 * Picks the configured pickup or delivery time that matches a DeliveryType.
 */
package com.norvevex.mcdonalds.configuration_ui.extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Each time goes through orZero, so the declared result is a non-null Double even when the field
 * is null.
 */
fun EcommerceConfiguration.getAreaTime(deliveryType: DeliveryType): Double = when (deliveryType) {
    DeliveryType.PickUp -> pickupTime.orZero()
    DeliveryType.Delivery -> deliveryTime.orZero()
}
