/*
 * Forwards restaurant queries to the ecommerce data source. It reads the base URL from
 * ConfigurationCache on every call, so a URL change in the cache applies to the next request.
 * Results and failures are passed back without mapping.
 */
package com.norvevex.mcdonalds.restaurants_data.repository

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Restaurant implementation of ecommerce repository.
 */
class RestaurantEcommerceRepository(
    private val remoteDataSource: RestaurantEcommerceDataSource,
    private val configCache: ConfigurationCache
) {

    suspend fun getRestaurants(deliveryType: DeliveryType): Either<Failure, List<Restaurant>> {
        return remoteDataSource.getRestaurants(configCache.getEcommerceApiUrl(), deliveryType)
    }

    /**
     * The default null type is passed on explicitly, so the data source's own default never comes
     * into play.
     */
    suspend fun getRestaurant(restaurantId: String, type: DeliveryType? = null): Either<Failure, Restaurant> {
        return remoteDataSource.getRestaurant(configCache.getEcommerceApiUrl(), restaurantId, type)
    }

    suspend fun getRestaurantByCode(
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant> {
        return remoteDataSource.getRestaurantByCode(configCache.getEcommerceApiUrl(), restaurantCode, type)
    }
}
