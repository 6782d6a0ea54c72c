/*
 * Suspending restaurant lookups, by a map point or by keys, each returning either a Failure or a
 * restaurant list.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

interface RestaurantRemoteDataSource {
  suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>>
  /**
   * restaurantList is a single String, not a list; its key format is left to the implementation.
   */
  suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>>
}
