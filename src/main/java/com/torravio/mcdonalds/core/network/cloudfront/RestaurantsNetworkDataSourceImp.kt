/*
 * Looks up restaurants through CloudFrontApiService in three ways: near a coordinate, by search
 * text near a coordinate, and by a key string. Each method returns NoInternetConnection without
 * calling the service when offline. Otherwise the call goes through catchResponse and either(),
 * and a left at either stage is logged and converted with toFailure. A right body is mapped
 * restaurant by restaurant with toRestaurant into a List<Restaurant>.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.entities.response.restaurants.toRestaurant
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class RestaurantsNetworkDataSourceImp(private val cloudFrontApiService: CloudFrontApiService,
                                      private val connectionUtils: ConnectionUtils) : RestaurantsNetworkDataSource {
    /**
     * The response body wraps the list in a result field, so the mapping reads it.result rather
     * than the body itself.
     */
    override fun retrieveRestaurants(latitude: Double, longitude: Double): Either<Failure, List<Restaurant>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return cloudFrontApiService.retrieveRestaurants(latitude, longitude)
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        // Logged together with response; the catchResponse error above is logged
                        // without it.
                        it.log(response)
                        Left(it.toFailure())
                    }, {
                        Right((it.result.map { restaurant -> restaurant.toRestaurant() }))
                    })
                })
    }

    /**
     * Same flow as retrieveRestaurants, with textToSearch passed to the service unchanged
     * alongside the coordinates; the body is again read through its result field.
     */
    override fun searchRestaurants(textToSearch: String, latitude: Double, longitude: Double):
            Either<Failure, List<Restaurant>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return cloudFrontApiService.searchRestaurants(textToSearch, latitude, longitude)
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        it.log(response)
                        Left(it.toFailure())
                    }, {
                        Right((it.result.map { restaurant -> restaurant.toRestaurant() }))
                    })
                })
    }

    /**
     * restaurantList is a single String forwarded as it is to retrieveRestaurantsByKeys; unlike
     * the two methods above, the body here is itself the list, so it is mapped directly without a
     * result field.
     */
    override fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return cloudFrontApiService.retrieveRestaurantsByKeys(restaurantList)
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        it.log(response)
                        Left(it.toFailure())
                    }, {
                        Right((it.map { restaurant -> restaurant.toRestaurant() }))
                    })
                })
    }
}
