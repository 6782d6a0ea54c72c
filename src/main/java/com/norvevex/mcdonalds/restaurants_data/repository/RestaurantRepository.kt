/*
 * Thin wrapper that sends each call unchanged to RestaurantRemoteDataSource, with no caching,
 * mapping or URL lookup.
 */
package com.norvevex.mcdonalds.restaurants_data.repository

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Restaurant implementation of repository.
 */
class RestaurantRepository(
    private val restaurantRemoteDataSource: RestaurantRemoteDataSource
) {

    /**
     * Calls retrieveRestaurantsByKeysUseCase, passing the key string exactly as given.
     */
    suspend fun retrieveRestaurantsByKeys(
        restaurantList: String
    ): Either<Failure, List<Restaurant>> {
        return restaurantRemoteDataSource.retrieveRestaurantsByKeysUseCase(restaurantList)
    }

    suspend fun getRestaurants(
        location: Point
    ): Either<Failure, List<Restaurant>> {
        return restaurantRemoteDataSource.getRestaurants(location)
    }
}
