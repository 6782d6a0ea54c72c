/*
 * Gives each restaurant its distance from a given point and sorts restaurants by it; distanceTo's
 * result is converted to Double and passed through div1000 before being stored in a copy.
 */
package com.torravio.mcdonaldsbr.extensions

import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

fun Restaurant.copyWithComputedDistance(point: Point) =
    copy(
        distance = Point(this.lat, this.lng).distanceTo(point).toDouble().div1000()
    )

/**
 * Returns a new list of copies in ascending distance; the input list and its restaurants are left
 * unchanged.
 */
fun List<Restaurant>.orderByDistance(point: Point) =
    map { it.copyWithComputedDistance(point) }
        .sortedBy { it.distance }
