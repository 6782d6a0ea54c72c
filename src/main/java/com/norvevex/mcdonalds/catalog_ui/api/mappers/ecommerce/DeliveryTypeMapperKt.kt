/*
 * Maps each domain delivery type one-to-one onto its API enum, and the exhaustive when forces a
 * new branch if DeliveryType gains a case.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce

import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun DeliveryType.toData(): ApiDeliveryType {
    return when (this) {
        DeliveryType.PickUp -> ApiDeliveryType.Pickup
        DeliveryType.Delivery -> ApiDeliveryType.Delivery
    }
}
