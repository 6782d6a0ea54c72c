/*
 * Computes the distance from a given point to restaurants and addresses, scaled by div1000, and
 * sorts restaurants by it; orderByDistance builds the sort key from copyWithComputedDistance.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.extensions

import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

fun Restaurant.copyWithComputedDistance(point: Point): Restaurant = copy(
    distance = Point(lat, lng).distanceTo(point).toDouble().div1000()
)

/**
 * A missing location or a missing lat or lng becomes 0, so the distance is then measured from lat
 * 0, lng 0 and nothing fails.
 */
fun Address.getDistanceFromAddress(point: Point): Double =
    (Point(location?.lat.orZero(), location?.lng.orZero()).distanceTo(point)
        .toDouble().div1000())

/**
 * Returns a new list of copies sorted by ascending distance and leaves the input list and its
 * items as they were.
 */
fun List<Restaurant>.orderByDistance(point: Point): List<Restaurant> {
    return this.map {
        it.copyWithComputedDistance(point)
    }.sortedBy {
        it.distance
    }
}
