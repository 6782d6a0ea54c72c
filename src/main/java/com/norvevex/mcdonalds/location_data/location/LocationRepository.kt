/*
 * Delegates location reads to the data source and adds nearToRestaurant, which measures the
 * distance from a given point to the user's current location and compares it with a limit.
 */
package com.norvevex.mcdonalds.location_data.location

import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.location_domain.Point

class LocationRepository(private val dataSource: LocationDataSource) {
    suspend fun getUserLocation(): Point? = dataSource.getUserLocation()
    suspend fun isGpsEnabled(): Boolean = dataSource.isGpsEnabled()

    // A zero limit falls back to the default distance; an unknown user location counts as near.
    suspend fun nearToRestaurant(originalPoint: Point, userMaxDistanceRestaurant: Int = 0): Boolean = getUserLocation()?.let {
        // Example: if distanceBetween gives 300 and the limit is 0, the default 250 is used and
        // the result is false; with a limit of 400 the result is true.
        distanceBetween(originalPoint.lat, originalPoint.lng, it.lat, it.lng) <= userMaxDistanceRestaurant.takeIf { distance -> distance.isNotZero() }.orElse {
            USER_MAX_DISTANCE_RESTAURANT
        }
    }.orTrue()

    fun distanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float =
        dataSource.distanceBetween(startLat, startLng, endLat, endLng)

    companion object {
        // The limit is used whenever a caller passes 0 or omits the argument.
        const val USER_MAX_DISTANCE_RESTAURANT = 250
    }

}
