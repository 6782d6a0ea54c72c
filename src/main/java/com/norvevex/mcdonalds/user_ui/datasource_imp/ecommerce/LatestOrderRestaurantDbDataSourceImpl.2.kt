package com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce

import com.norvevex.mcdonalds.core_ui.dataStore.LatestRestaurantOrderDs
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain

/**
 * Converts a Room row to its DataStore form by passing each nested value through its domain type;
 * a null address or restaurant stays null, and lastUsed becomes datetime.
 */
fun LatestRestaurantOrderRoom.toDataStore() = LatestRestaurantOrderDs(
    mcId = mcId,
    country = country,
    restaurantId = restaurantId,
    type = type.toDomain().toDataStore(),
    datetime = lastUsed,
    lat = latitude,
    lng = longitude,
    address = orderAddress?.toDomain()?.toDataStore(),
    restaurant = orderRestaurant?.toDomain()?.toDataStore()
)
