/*
 * Converts the domain DeliveryType to ApiDeliveryType; PickUp maps to the differently cased Pickup
 * value.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers

import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiDeliveryType

fun DeliveryType.toData() = when (this) {
    DeliveryType.PickUp -> ApiDeliveryType.Pickup
    DeliveryType.Delivery -> ApiDeliveryType.Delivery
}
