/*
 * Domain model of how an order is fulfilled, plus checks for whether the chosen mode still lacks
 * its restaurant or address.
 */
package com.norvevex.mcdonalds.orders_domain.state

import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Defaults to pick-up, with neither an address nor a restaurant set.
 */
data class DeliveryState(
    val type: DeliveryType = DeliveryType.PickUp,
    val deliveryAddress: Address? = null,
    val pickUpRestaurant: Restaurant? = null
)

/**
 * Requires no restaurant and an effective type of PickUp; that type is the given one, with this
 * state's own type supplied to orElse.
 */
fun DeliveryState?.needsPickup(type: DeliveryType? = null): Boolean =
    this?.pickUpRestaurant == null && type.orElse { this?.type } == DeliveryType.PickUp

fun DeliveryState?.needsDelivery(type: DeliveryType? = null): Boolean =
    this?.deliveryAddress == null && type.orElse { this?.type } == DeliveryType.Delivery

/**
 * Matches enum names ignoring case, so "pickup" gives PickUp; it returns null when no name
 * matches.
 */
fun String.toDeliveryType(): DeliveryType? = DeliveryType.values().firstOrNull { it.name.equals(this, true) }
