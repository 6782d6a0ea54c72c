package com.norvevex.mcdonalds.orders_domain.mappers

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.orders_domain.delivery.OrderAddress

/**
 * Copies the address field by field; the country is not part of an order address.
 */
fun Address.toOrderAddress(): OrderAddress = OrderAddress(
    id = id,
    city = city,
    street = street,
    poiName = poiName,
    number = number,
    complement = complement,
    specialInstructions = specialInstructions,
    state = state,
    postalCode = postalCode,
    location = location,
    alias = alias,
    neighborhood = neighborhood,
    shortCity = shortCity,
)
