/*
 * Provides null-tolerant checks for whether an EcommerceState still lacks the restaurant or
 * address its type needs, plus parsing of a delivery type from text.
 */
package com.norvevex.mcdonalds.user_domain.ecommerce

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.utils.isNotNull

/**
 * True only when no restaurant is set and the given type, or else the state's own type, is PickUp.
 */
fun EcommerceState?.needsPickup(type: DeliveryType? = null) =
    this?.pickUpRestaurant == null &&
    type.orElse { this?.type } == DeliveryType.PickUp

fun EcommerceState?.needsDelivery(type: DeliveryType? = null) =
    this?.deliveryAddress == null &&
    type.orElse { this?.type } == DeliveryType.Delivery

/**
 * True if either a pick-up restaurant or a delivery address is set, whichever type is chosen.
 */
fun EcommerceState?.hasSelectedRestaurant() =
    this?.pickUpRestaurant?.isNotNull().orFalse() || this?.deliveryAddress.isNotNull()

/**
 * Matches enum names ignoring case: "delivery" gives Delivery, but the area code "dlv" gives null.
 */
fun String.toDeliveryType() = DeliveryType.entries
    .firstOrNull {
        it.name.equals(this, true)
    }
