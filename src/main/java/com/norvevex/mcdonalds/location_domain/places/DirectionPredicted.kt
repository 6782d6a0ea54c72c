/*
 * Immutable value type for one resolved address candidate, with coordinates, locality fields and a
 * point-of-interest flag.
 */
package com.norvevex.mcdonalds.location_domain.places

import com.norvevex.mcdonalds.location_domain.Point

/**
 * Being a data class, equality, copy and toString cover every field; poiName alone may be null.
 */
data class DirectionPredicted(
    val placesId: String,
    val address: String,
    val poiName: String?,
    val city: String,  
    val distance: String,
    val numberAddress: String,
    val location: Point,
    val neighborhood: String,
    val state: String,
    val shortCity: String,
    val isPoi: Boolean,
    val country: String
)
