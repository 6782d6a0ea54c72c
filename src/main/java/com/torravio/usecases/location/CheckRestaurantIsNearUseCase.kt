package com.torravio.usecases.location

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Uses the repository's default distance, unlike the selection check which passes a configured
 * maximum distance.
 */
class CheckRestaurantIsNearUseCase(
    private val locationRepository: LocationRepository
) : BaseUseCase() {

    suspend operator fun invoke(restaurant: Restaurant): Boolean =
        locationRepository.nearToRestaurant(Point(restaurant.lat, restaurant.lng))
}
