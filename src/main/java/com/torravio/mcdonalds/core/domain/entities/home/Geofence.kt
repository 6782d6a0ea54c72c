/*
 * Pairs a Point with a radiusKm value.
 */
package com.torravio.mcdonalds.core.domain.entities.home

import com.torravio.mcdonalds.core.domain.entities.Point

/**
 * This is a plain class rather than a data class, so == compares references, not point and radius.
 */
class Geofence(
    val point: Point,
    val radiusKm: Double
)
