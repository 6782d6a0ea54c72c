/*
 * Records a restaurant order in mutable fields that callers can change in place; the address and
 * restaurant are optional and default to null.
 */
package com.norvevex.mcdonalds.user_domain.ecommerce

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

data class LatestRestaurantOrder(
    var restaurantId: String,
    var country: String,
    var mcId: String,
    var type: DeliveryType,
    var lastUsed: Long,
    var latitude: Double,
    var longitude: Double,
    var address: Address? = null,
    var restaurant: Restaurant? = null
)
