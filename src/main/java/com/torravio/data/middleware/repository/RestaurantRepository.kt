/*
 * Exposes restaurant lookups by a key string or by location. Both delegate straight to the
 * middleware remote data source and return its Either unchanged.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point

class RestaurantRepository(
    private val middlewareRemoteDataSource: MiddlewareRemoteDataSource
) {

    suspend fun retrieveRestaurantsByKeys(
        restaurantList: String
    ): Either<Failure, List<Restaurant>> {
        // The key string is passed through as given, with no splitting or validation here.
        return middlewareRemoteDataSource.retrieveRestaurantsByKeysUseCase(restaurantList)
    }

    suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>> =
        middlewareRemoteDataSource.getRestaurants(location)
}
