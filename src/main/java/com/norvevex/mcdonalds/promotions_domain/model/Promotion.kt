/*
 * Maps the nullable PromotionDeliveryType from this package to the area code string that goes with
 * it.
 */
package com.norvevex.mcdonalds.promotions_domain.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

private const val DELIVERY_AS_DLV = "dlv"
private const val PICKUP_AS_MOP = "mop"

/**
 * A null receiver falls to the else branch and yields emptyString(), so callers always get a
 * String.
 */
fun PromotionDeliveryType?.toArea() =
    when (this) {
        PromotionDeliveryType.Delivery -> DELIVERY_AS_DLV
        PromotionDeliveryType.PickUp -> PICKUP_AS_MOP
        else -> emptyString()
    }
