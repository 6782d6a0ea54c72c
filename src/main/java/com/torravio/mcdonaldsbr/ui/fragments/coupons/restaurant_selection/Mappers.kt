/*
 * Converts domain restaurants into coupon restaurant selection rows and provides two helpers: one
 * returns a copy carrying a distance computed from a given point, the other tests that restaurant
 * against active restaurant entries.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import com.torravio.mcdonaldsbr.model.parcelize.ActiveRestaurantParcel
import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

fun List<Restaurant>.toPresentation(isGpsEnabled: Boolean = false): List<CampaignRestaurantSelection> =
    map {
        CampaignRestaurantSelection(
            id = it.id,
            name = it.name,
            address = it.address,
            distance = if (isGpsEnabled) "%.1f km".format(it.distance) else null
        )
    }

fun Restaurant.copyWithComputedDistance(point: Point) =
    this.copy(distance = Point(this.lat, this.lng).distanceTo(point).toDouble().div1000())

/**
 * True when any entry has exactly the same coordinates and a radius at least equal to the stored
 * distance; an empty list gives false.
 */
fun Restaurant.activeByRadius(activeRestaurants: List<ActiveRestaurantParcel>) =
    activeRestaurants.any { restaurant ->
        lng == restaurant.longitude && lat == restaurant.latitude && distance <= restaurant.radius
    }
