/*
 * Maps the domain delivery type to its API counterpart: PickUp becomes Pickup and Delivery becomes
 * Delivery.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.mappers

import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun DeliveryType.toData(): ApiDeliveryType {
    return when (this) {
        DeliveryType.PickUp -> ApiDeliveryType.Pickup
        DeliveryType.Delivery -> ApiDeliveryType.Delivery
    }
}
