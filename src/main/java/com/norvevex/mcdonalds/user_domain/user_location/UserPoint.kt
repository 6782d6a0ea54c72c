/*
 * Holds a point as two Double values, lat and lng; as a data class, two points with equal values
 * compare equal.
 */
package com.norvevex.mcdonalds.user_domain.user_location

data class UserPoint(
    val lat: Double,
    val lng: Double
)
