/*
 * Searches restaurants by text near a location, passing the stored search text and coordinates to
 * the repository.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.repository.RestaurantRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class SearchRestaurantsUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : UseCase<Failure, List<Restaurant>>() {

    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * This is lateinit, so calling call() before setParam throws
     * UninitializedPropertyAccessException. setParam must run first, and its values persist across
     * calls.
     */
    private lateinit var textToSearch: String

    override fun call(): Either<Failure, List<Restaurant>> {
        return restaurantRepository.searchRestaurants(textToSearch, latitude, longitude)
    }

    fun setParam(textToSearch: String, latitude: Double, longitude: Double) {
        this.textToSearch = textToSearch
        this.latitude = latitude
        this.longitude = longitude
    }
}
