/*
 * Holds a location Point and a Double radius as one value.
 */
package com.torravio.domain.campaign

import com.norvevex.mcdonalds.location_domain.Point

data class GeofencePoint(
    val location: Point,
    val radius: Double
)
