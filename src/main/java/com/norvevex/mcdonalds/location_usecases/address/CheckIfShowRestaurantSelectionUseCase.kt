/*
 * Decides whether to prompt for restaurant selection. It returns true only when the location
 * repository reports the restaurant is not near and the saved-restaurant setting in the e-commerce
 * configuration is enabled.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class CheckIfShowRestaurantSelectionUseCase(
    private val locationRepository: LocationRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(restaurant: Restaurant): Boolean {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()?.selectedRestaurantSaved
        // A missing configuration passes a maximum distance of zero to the nearness check.
        val isNear =
            locationRepository.nearToRestaurant(Point(restaurant.lat, restaurant.lng), configuration?.maxDistance.orZero())
        // If the configuration fetch fails, enabled is null and orFalse makes the result false
        // whatever the distance.
        return !isNear && configuration?.enabled.orFalse()
    }
}
