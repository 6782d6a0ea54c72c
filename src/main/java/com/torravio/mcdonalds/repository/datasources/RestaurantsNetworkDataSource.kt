/*
 * Declares remote restaurant lookups for a latitude and longitude: by position alone, by search
 * text, or by a restaurantList string. Each result comes back as Either, with a Failure on the
 * left.
 */
package com.torravio.mcdonalds.repository.datasources

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RestaurantsNetworkDataSource {

    fun retrieveRestaurants(latitude: Double, longitude: Double):
            Either<Failure, List<Restaurant>>

    fun searchRestaurants(
        textToSearch: String,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Restaurant>>

    fun retrieveRestaurantsByKeysUseCase(
        latitude: Double,
        longitude: Double,
        restaurantList: String
    ): Either<Failure, List<Restaurant>>
}
