/*
 * Contract for the user's current position, which may be null, for GPS state, and for the distance
 * between two coordinates.
 */
package com.norvevex.mcdonalds.location_data.location

import com.norvevex.mcdonalds.location_domain.Point

interface LocationDataSource {
    suspend fun getUserLocation(): Point?
    suspend fun isGpsEnabled(): Boolean
    fun distanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float
}
