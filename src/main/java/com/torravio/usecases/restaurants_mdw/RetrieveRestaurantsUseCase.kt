/*
 * Loads restaurants around the user's location and sorts them nearest first, using one point for
 * both the query and the sort.
 */
package com.torravio.usecases.restaurants_mdw

import arrow.core.Either
import com.torravio.data.location.LocationRepository
import com.torravio.data.middleware.repository.RestaurantRepository
import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point

class RetrieveRestaurantsUseCase(
    private val restaurantRepository: RestaurantRepository,
    @Suppress("MemberVisibilityCanBePrivate") val locationRepository: LocationRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Either<Failure, List<Restaurant>> {
        // When getUserLocation returns null, the point (0.0, 0.0) is used for both the query and
        // the distance sort.
        val location = locationRepository.getUserLocation() ?: Point(0.0, 0.0)
        // A failure from getRestaurants is returned unchanged.
        return restaurantRepository.getRestaurants(location).map { list ->
            list.sortedBy { re -> locationRepository.distanceBetween(re.lat, re.lng, location.lat, location.lng) }
        }
    }
}
