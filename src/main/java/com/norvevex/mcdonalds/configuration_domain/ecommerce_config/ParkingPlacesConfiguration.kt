/*
 * Holds a parking-place range as two plain Ints, minPlaces and maxPlaces.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class ParkingPlacesConfiguration(
    val minPlaces: Int,
    val maxPlaces: Int
)
