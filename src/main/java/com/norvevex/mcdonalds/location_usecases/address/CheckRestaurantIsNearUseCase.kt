package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Without a range it uses the repository's default distance, unlike the selection check which
 * passes a configured maximum distance.
 */
class CheckRestaurantIsNearUseCase(
    private val locationRepository: LocationRepository
) : BaseUseCase() {

    suspend operator fun invoke(restaurant: Restaurant, kmRange: Int = 0): Boolean =
        locationRepository.nearToRestaurant(Point(restaurant.lat, restaurant.lng), kmRange)
}
