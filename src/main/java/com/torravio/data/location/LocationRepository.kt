/*
 * Forwards every location request unchanged to the injected LocationDataSource, adding no caching,
 * mapping or error handling of its own.
 */
package com.torravio.data.location

class LocationRepository(
    private val dataSource: LocationDataSource
) {

    suspend fun getUserLocation() = dataSource.getUserLocation()

    suspend fun isGpsEnabled() = dataSource.isGpsEnabled()

    fun distanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double) =
        dataSource.distanceBetween(startLat, startLng, endLat, endLng)
}
