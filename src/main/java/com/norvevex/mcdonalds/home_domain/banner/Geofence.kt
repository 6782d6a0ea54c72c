/*
 * Pairs a Point with a Double radiusKm; equality compares both values.
 */
package com.norvevex.mcdonalds.home_domain.banner

import com.norvevex.mcdonalds.location_domain.Point

data class Geofence(
    val point: Point,
    val radiusKm: Double,
)
