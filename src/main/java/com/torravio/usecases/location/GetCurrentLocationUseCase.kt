/*
 * Returns the user's location from the location repository as a plain Point, not wrapped in an
 * Either, so this layer adds no failure handling.
 */
package com.torravio.usecases.location

import com.torravio.data.location.LocationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point

class GetCurrentLocationUseCase(
    private val locationRepository: LocationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Point {
        return locationRepository.getUserLocation()
    }
}
