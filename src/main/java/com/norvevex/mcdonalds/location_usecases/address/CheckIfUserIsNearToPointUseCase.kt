package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point

/**
 * Whether the user stands within range of a point (a favourite or delivery address); a zero range
 * takes the repository's default distance and an unknown user location counts as near.
 */
class CheckIfUserIsNearToPointUseCase(
    private val locationRepository: LocationRepository
) : BaseUseCase() {

    suspend operator fun invoke(point: Point, range: Int): Boolean =
        locationRepository.nearToRestaurant(point, range)
}
