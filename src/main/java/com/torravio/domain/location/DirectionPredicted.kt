/*
 * Address parts as strings plus a Point location; all nine properties are required and compared by
 * equality.
 */
package com.torravio.domain.location

import com.norvevex.mcdonalds.location_domain.Point

data class DirectionPredicted(
    val placesId: String,
    val address: String,
    val city: String,
    val distance: String,
    val numberAddress: String,
    val location: Point,
    val neighborhood: String,
    val state: String,
    val shortCity: String,
)
