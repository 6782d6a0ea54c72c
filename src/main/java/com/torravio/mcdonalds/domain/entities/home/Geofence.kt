/*
 * A circle given by a center point and a radius in kilometres.
 */
package com.torravio.mcdonalds.domain.entities.home

import com.torravio.mcdonalds.core.domain.entities.Point

class Geofence(
    val point: Point,
    val radiusKm: Double
)
