/*
 * Declares device location access: current position, GPS state, and distance between two
 * coordinate pairs.
 */
package com.torravio.data.location

import com.norvevex.mcdonalds.location_domain.Point

interface LocationDataSource {

    suspend fun getUserLocation(): Point

    suspend fun isGpsEnabled(): Boolean

    fun distanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float
}
