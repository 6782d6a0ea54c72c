/*
 * Fetches the user's location from the location repository; orEmpty turns a missing value into a
 * Point, so invoke returns a non-null Point.
 */
package com.norvevex.mcdonalds.loyalty_usecases.location

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty

class GetCurrentLocationUseCase(private val locationRepository: LocationRepository) :
    BaseUseCase() {
    suspend operator fun invoke(): Point = locationRepository.getUserLocation().orEmpty()
}
