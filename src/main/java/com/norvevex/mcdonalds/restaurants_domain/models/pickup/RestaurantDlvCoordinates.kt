/*
 * Pairs optional restaurant coordinates with a flag for whether delivery is available.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import com.norvevex.mcdonalds.location_domain.Point

data class RestaurantDlvCoordinates(
    val coordinates: Point?,
    val deliveryAvailable: Boolean
)
