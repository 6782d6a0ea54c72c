/*
 * Converts a remembered latest restaurant order between its data-store form and its domain form,
 * in both directions. The two functions mirror each other field by field.
 */
package com.norvevex.mcdonalds.user_ui.mappers.ecommerce

import com.norvevex.mcdonalds.core_ui.dataStore.LatestRestaurantOrderDs
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

internal fun LatestRestaurantOrderDs.toDomain(): LatestRestaurantOrder {
    return LatestRestaurantOrder(
        restaurantId = restaurantId,
        type = type.toDomain(),
        country = country,
        mcId = mcId,
        latitude = latitude,
        longitude = longitude,
        lastUsed = lastUsed,
        address = orderAddress?.toDomain(),
        restaurant = orderRestaurant?.toDomain(),
    )
}

/**
 * Reverse of the domain mapping: address and restaurant are written back as orderAddress and
 * orderRestaurant.
 */
internal fun LatestRestaurantOrder.toDataStore(): LatestRestaurantOrderDs {
    return LatestRestaurantOrderDs(
        restaurantId = restaurantId,
        type = type.toDataStore(),
        country = country,
        mcId = mcId,
        latitude = latitude,
        longitude = longitude,
        lastUsed = lastUsed,
        orderAddress = address?.toDataStore(),
        orderRestaurant = restaurant?.toDataStore()
    )
}
