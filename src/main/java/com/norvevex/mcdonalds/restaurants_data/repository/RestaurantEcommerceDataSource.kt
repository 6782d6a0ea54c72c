/*
 * Suspend contract for restaurant lookups by delivery type, id, code or location. Each method
 * takes the ecommerce base URL per call and returns an Either.
 */
package com.norvevex.mcdonalds.restaurants_data.repository

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Interface to call restaurants service.
 */
interface RestaurantEcommerceDataSource {

    suspend fun getRestaurants(ecommerceApiUrl: String, deliveryType: DeliveryType): Either<Failure, List<Restaurant>>

    /**
     * type defaults to null, so callers may leave it out.
     */
    suspend fun getRestaurant(ecommerceApiUrl: String, restaurantId: String, type: DeliveryType? = null): Either<Failure, Restaurant>

    /**
     * Unlike getRestaurant, this method requires a non-null DeliveryType.
     */
    suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant>

    suspend fun getDeliveryRestaurant(ecommerceApiUrl: String, location: Point): Either<Failure, Restaurant>
}
