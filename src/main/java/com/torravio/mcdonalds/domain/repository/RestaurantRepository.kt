/*
 * Contract for listing restaurants around a latitude and longitude, optionally narrowed by search
 * text or by restaurant keys. Each method returns a List of Restaurant or a Failure.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RestaurantRepository {
    fun retrieveRestaurants(
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Restaurant>>

    fun searchRestaurants(
        textToSearch: String,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Restaurant>>

    /**
     * restaurantList arrives as a single String rather than as a collection.
     */
    fun retrieveRestaurantsByKeysUseCase(
        latitude: Double,
        longitude: Double,
        restaurantList: String
    ): Either<Failure, List<Restaurant>>
}
