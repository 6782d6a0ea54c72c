/*
 * Contract for restaurant queries by location or by key string. Unlike the ecommerce source, it
 * takes no base URL parameter.
 */
package com.norvevex.mcdonalds.restaurants_data.repository

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Interface to call restaurants service.
 */
interface RestaurantRemoteDataSource {

    suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>>

    /**
     * The keys arrive as a single String, and its format is not defined here.
     */
    suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>>
}
