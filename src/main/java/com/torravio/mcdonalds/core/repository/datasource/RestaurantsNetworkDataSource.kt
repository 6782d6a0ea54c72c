/*
 * Declares the network lookups of restaurants: near a latitude and longitude, by a list of keys
 * passed as one string, or by search text near a point.
 */
package com.torravio.mcdonalds.core.repository.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure

interface RestaurantsNetworkDataSource {
    fun retrieveRestaurants(latitude: Double, longitude: Double): Either<Failure, List<Restaurant>>
    fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>>
    fun searchRestaurants(textToSearch: String, latitude: Double, longitude: Double): Either<Failure, List<Restaurant>>
}
