/*
 * Picks the configured area time for a delivery type: pickupTime for PickUp, deliveryTime for
 * Delivery, each passed through orZero.
 */
package com.torravio.mcdonaldsbr.extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun EcommerceConfiguration.getAreaTime(deliveryType: DeliveryType): Double {
    // There is no else branch, so every DeliveryType must be covered here; adding a type requires
    // a new branch.
    return when (deliveryType) {
        DeliveryType.PickUp -> pickupTime.orZero()
        DeliveryType.Delivery -> deliveryTime.orZero()
    }
}
