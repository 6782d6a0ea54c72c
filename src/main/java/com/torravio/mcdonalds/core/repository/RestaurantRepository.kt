/*
 * Finds restaurants near a coordinate, either all of them or by search text, or by a string of
 * keys. The key lookup suspends, reports an Exception instead of a Failure, and returns another
 * Restaurant type.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure

interface RestaurantRepository {
  fun retrieveRestaurants(latitude: Double, longitude: Double): Either<Failure, List<Restaurant>>
  suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Exception, List<com.torravio.domain.restaurants.Restaurant>>
  fun searchRestaurants(textToSearch: String, latitude: Double, longitude: Double): Either<Failure, List<Restaurant>>
}
