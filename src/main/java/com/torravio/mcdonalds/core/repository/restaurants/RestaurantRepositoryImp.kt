/*
 * Implements RestaurantRepository by handing each call to one of two injected data sources, with
 * no caching, mapping or error handling of its own. Nearby and text searches go to
 * RestaurantsNetworkDataSource and return the core Restaurant entity with Failure errors. Lookup
 * by keys goes to MiddlewareRemoteDataSource, suspends, and returns the domain Restaurant with
 * Exception errors.
 */
package com.torravio.mcdonalds.core.repository.restaurants

import arrow.core.Either
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.RestaurantRepository
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource
import com.torravio.domain.restaurants.Restaurant as DomainRestaurant
import javax.inject.Inject

class RestaurantRepositoryImp @Inject constructor(
    private val restaurantsNetworkDataSource: RestaurantsNetworkDataSource,
    private val middlewareRemoteDataSource: MiddlewareRemoteDataSource
) : RestaurantRepository {

    override fun retrieveRestaurants(latitude: Double, longitude: Double): Either<Failure, List<Restaurant>> =
        restaurantsNetworkDataSource.retrieveRestaurants(latitude, longitude)

    override fun searchRestaurants(textToSearch: String, latitude: Double, longitude: Double): Either<Failure, List<Restaurant>> =
        restaurantsNetworkDataSource.searchRestaurants(textToSearch, latitude, longitude)

    /**
     * The keys arrive as one String and are passed on unchanged; the result uses the domain
     * Restaurant type, so it cannot be mixed with the other two results without conversion.
     */
    override suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Exception, List<DomainRestaurant>> =
        middlewareRemoteDataSource.retrieveRestaurantsByKeysUseCase(restaurantList)
}
