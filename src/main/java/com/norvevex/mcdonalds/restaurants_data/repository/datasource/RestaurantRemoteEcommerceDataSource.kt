/*
 * Contract for the ecommerce restaurant calls: every suspending call takes the ecommerce API URL
 * as its first argument and returns Either a Failure or its result. Only
 * getDeliveryAreaAsJsonString is non-suspending, and it works from an EcommerceState instead of a
 * URL.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

interface RestaurantRemoteEcommerceDataSource {
    suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant>

    /**
     * type defaults to null, so callers may leave it out, unlike getRestaurantByCode, where the
     * delivery type is required.
     */
    suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String,
        type: DeliveryType? = null
    ): Either<Failure, Restaurant>

    suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ): Either<Failure, List<Restaurant>>

    /**
     * Resolves one restaurant for a location, not a list.
     */
    suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant>

    suspend fun getPermittedAreas(
      ecommerceApiUrl: String,
      orderId: String,
    ): Either<Failure, PermittedAreasDualPoint>

    /**
     * Checks several points in one call and answers with a list of RestaurantDlvCoordinates.
     */
    suspend fun getDlvCoordinatesAvailability(
        ecommerceApiUrl: String,
        coordinatesList: List<Point>
    ): Either<Failure, List<RestaurantDlvCoordinates>>

    /**
     * Not suspending, and nullable on both sides: it accepts a null state and may return null.
     */
    fun getDeliveryAreaAsJsonString(ecommerceState: EcommerceState?): String?

    suspend fun getRestaurantLiteById(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType,
        restaurantIds: List<String>
    ): Either<Failure, List<Restaurant>>
}
