package com.norvevex.mcdonalds.restaurants_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Retrieve restaurants near the user location use case
 * @property restaurantRepository the [RestaurantRepository] from data layer
 * @property locationRepository the [LocationRepository] from data layer
 */
class RetrieveRestaurantsUseCase(
    private val restaurantRepository: RestaurantRepository,
    private val locationRepository: LocationRepository
) : BaseUseCase() {

    /**
     * Retrieve restaurants near the user location, sorted by distance
     *
     * @param isLoyaltyCountry If country is loyalty country or not
     * @return the list of restaurants as Either
     */
    suspend operator fun invoke(
        isLoyaltyCountry: Boolean
    ): Either<Failure, List<Restaurant>> {
        // With no user location, Point(0.0, 0.0) is used, so restaurants are fetched and sorted
        // relative to that fixed point rather than the user.
        val userLocation: Point = locationRepository.getUserLocation() ?: Point(0.0, 0.0)
        val result = restaurantRepository.getRestaurants(userLocation)
        // A Left from the repository passes through unchanged; the loyalty mapping and the sort
        // run only on a Right.
        return result.map { restaurants ->
            restaurants.map { restaurant ->
                // Outside loyalty countries the flag is always cleared
                restaurant.takeIf { isLoyaltyCountry }.orElse {
                    restaurant.copy(
                        loyalty = false,
                    )
                }
            }.sortedBy {
                // sortedBy evaluates this key on both elements at every comparison, so
                // distanceBetween runs many times per restaurant rather than once.
                locationRepository.distanceBetween(
                    it.lat,
                    it.lng,
                    userLocation.lat,
                    userLocation.lng
                )
            }
        }
    }
}
