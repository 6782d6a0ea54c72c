/*
 * Thin repository that forwards both restaurant lookups to RestaurantRemoteDataSource and returns
 * its Either results unchanged, so a Failure from the source reaches callers as is.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.repository

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantRepository(
	private val restaurantRemoteDataSource: RestaurantRemoteDataSource
) {
  /**
   * The public name drops the UseCase suffix that the data source method carries; the key string
   * is passed through untouched.
   */
  suspend fun retrieveRestaurantsByKeys(restaurantList: String): Either<Failure, List<Restaurant>> =
    restaurantRemoteDataSource.retrieveRestaurantsByKeysUseCase(restaurantList)

  suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>> =
    restaurantRemoteDataSource.getRestaurants(location)
}
