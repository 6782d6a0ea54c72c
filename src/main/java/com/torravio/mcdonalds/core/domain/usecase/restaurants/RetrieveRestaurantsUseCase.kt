/*
 * Loads restaurants near a stored position, rounding the coordinates to two decimals before
 * passing them to the repository. setLocation should be called before call; otherwise the position
 * is 0.0, 0.0.
 */
package com.torravio.mcdonalds.core.domain.usecase.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.RestaurantRepository
import com.torravio.mcdonalds.core.utils.toTwoDecimals
import javax.inject.Inject

class RetrieveRestaurantsUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : UseCase<Failure, List<Restaurant>>() {
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    override fun call(): Either<Failure, List<Restaurant>> {
        // The fields are overwritten with the rounded values, so rounding again on a later call
        // changes nothing.
        latitude = latitude.toTwoDecimals()
        longitude = longitude.toTwoDecimals()
        return restaurantRepository.retrieveRestaurants(latitude, longitude)
    }

    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
