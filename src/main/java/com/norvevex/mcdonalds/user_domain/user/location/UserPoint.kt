/*
 * Holds a coordinate pair as two required Double values, lat and lng, compared by value.
 */
package com.norvevex.mcdonalds.user_domain.user.location

data class UserPoint(
    val lat: Double,
    val lng: Double,
)
