/*
 * Implements the domain RestaurantRepository as a thin layer over the injected
 * RestaurantsNetworkDataSource. Each method forwards its arguments unchanged and returns the data
 * source's Either, Failure included, with no caching or filtering.
 */
package com.torravio.mcdonalds.repository.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.repository.RestaurantRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.datasources.RestaurantsNetworkDataSource
import javax.inject.Inject

class RestaurantRepositoryImp @Inject constructor(
    private val restaurantsNetworkDataSource: RestaurantsNetworkDataSource
) : RestaurantRepository {
    override fun retrieveRestaurantsByKeysUseCase(
        latitude: Double,
        longitude: Double,
        restaurantList: String
    ): Either<Failure, List<Restaurant>> {
        // Arguments are passed in the order the data source declares them, so the restaurantList
        // string reaches it untouched.
        return restaurantsNetworkDataSource.retrieveRestaurantsByKeysUseCase(
            latitude,
            longitude,
            restaurantList
        )
    }

    override fun searchRestaurants(
        textToSearch: String,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Restaurant>> {
        // The search text comes before the coordinates here, matching the data source's signature.
        return restaurantsNetworkDataSource.searchRestaurants(textToSearch, latitude, longitude)
    }

    override fun retrieveRestaurants(
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Restaurant>> {
        return restaurantsNetworkDataSource.retrieveRestaurants(latitude, longitude)
    }
}
