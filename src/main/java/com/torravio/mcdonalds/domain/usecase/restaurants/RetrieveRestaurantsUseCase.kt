/*
 * Fetches restaurants around a location by passing the stored coordinates to the repository.
 * setLocation should run before call(): without it the query uses 0.0, 0.0, and later calls reuse
 * the last location set.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.repository.RestaurantRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RetrieveRestaurantsUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : UseCase<Failure, List<Restaurant>>() {

    private var latitude = 0.0
    private var longitude = 0.0

    override fun call(): Either<Failure, List<Restaurant>> {
        return restaurantRepository.retrieveRestaurants(latitude, longitude)
    }

    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
