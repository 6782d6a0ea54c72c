/*
 * Searches restaurants by text near a position, with both set through setParam and the coordinates
 * rounded to two decimals before the repository call. setParam must run before call, because
 * textToSearch is lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package com.torravio.mcdonalds.core.domain.usecase.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.RestaurantRepository
import com.torravio.mcdonalds.core.utils.toTwoDecimals
import javax.inject.Inject

class SearchRestaurantsUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : UseCase<Failure, List<Restaurant>>() {
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var textToSearch: String

    override fun call(): Either<Failure, List<Restaurant>> {
        // The rounded coordinates replace the stored ones, so a second call sends the same values.
        latitude = latitude.toTwoDecimals()
        longitude = longitude.toTwoDecimals()
        return restaurantRepository.searchRestaurants(textToSearch, latitude, longitude)
    }

    fun setParam(textToSearch: String, latitude: Double, longitude: Double) {
        this.textToSearch = textToSearch
        this.latitude = latitude
        this.longitude = longitude
    }
}
