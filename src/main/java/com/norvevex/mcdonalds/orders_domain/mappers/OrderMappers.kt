package com.norvevex.mcdonalds.orders_domain.mappers

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * The user's delivery type of an order's; a missing type is pick-up, as orDefault gives.
 */
fun OrderDeliveryType?.toDeliveryType(): DeliveryType = when (this) {
    OrderDeliveryType.Delivery -> DeliveryType.Delivery
    OrderDeliveryType.PickUp, null -> DeliveryType.PickUp
}

/**
 * The address a delivery order went to; the street line is kept whole, the point only when both
 * coordinates are known.
 */
fun DeliveryPlace.toAddress(): Address = Address(
    id = favoriteId,
    city = city,
    street = address,
    complement = complement,
    specialInstructions = instructions,
    state = state,
    postalCode = zipCode,
    location = if (lat != null && lon != null) Point(lat, lon) else null,
    alias = alias,
    neighborhood = neighborhood,
)
