package com.norvevex.mcdonalds.user_data.ecommerce.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

/**
 * Stores recent restaurant orders. Reads are scoped by mcId and country, so a lookup with a
 * different user or country does not return another scope's orders.
 */
interface LatestOrderRestaurantDbDataSource {

    /**
     * Sets the initial restaurants.
     *
     * @param item The restaurant orders to set.
     */
    suspend fun setInitialRestaurants(item: List<LatestRestaurantOrder>): Either<Failure, Unit>

    /**
     * Saves a latest restaurant order.
     *
     * @param item The latest restaurant order to save.
     */
    suspend fun setLatestRestaurants(item: LatestRestaurantOrder): Either<Failure, Unit>

    /**
     * Retrieves the latest restaurants.
     *
     * @return The latest restaurant orders.
     */
    suspend fun getLatestRestaurants(mcId: String, country: String): List<LatestRestaurantOrder>

    /**
     * Retrieves the latest restaurants by delivery type.
     *
     * @param country The country of the restaurant.
     * @param type The delivery type.
     * @return The latest restaurant orders.
     */
    suspend fun getLatestRestaurantsByDeliveryType(mcId: String, country: String, type: DeliveryType): List<LatestRestaurantOrder>

    /**
     * Retrieves the latest restaurant order by delivery type and restaurant ID.
     *
     * @param country The country of the restaurant.
     * @param type The delivery type.
     * @param restaurantId The restaurant ID.
     * @return The latest restaurant order.
     */
    suspend fun getLatestRestaurantsByRestaurantId(
        mcId: String,
        country: String,
        type: DeliveryType,
        restaurantId: String
    ): LatestRestaurantOrder?

    /**
     * Retrieves the latest restaurant order by delivery type and address.
     *
     * @param country The country of the restaurant.
     * @param type The deliveryType.
     * @param address The address to look up.
     * @return The latest restaurant order.
     */
    suspend fun getLatestAddressByLocation(
        mcId: String,
        country: String,
        type: DeliveryType,
        address: Address?
    ): LatestRestaurantOrder?
}
