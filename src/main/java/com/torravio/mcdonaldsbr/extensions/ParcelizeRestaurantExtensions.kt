/*
 * Wraps a restaurant's latitude and longitude as bounds, a list that always holds exactly one
 * Point.
 */
package com.torravio.mcdonaldsbr.extensions

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant

val ParcelizeRestaurant.restaurantBounds: List<Point>
    get() = listOf(
        Point(
            lat,
            lng
        )
    )
