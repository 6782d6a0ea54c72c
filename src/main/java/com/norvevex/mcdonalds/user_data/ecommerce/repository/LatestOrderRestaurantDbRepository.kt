/*
 * Passes each call straight to the latest-order restaurant data source, adding no caching, mapping
 * or error handling. Reads are keyed by user id and country, and one read also filters by delivery
 * type. Writes either seed a whole list or store a single order.
 */
package com.norvevex.mcdonalds.user_data.ecommerce.repository

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

class LatestOrderRestaurantDbRepository(private val latestOrderRestaurantDb: LatestOrderRestaurantDbDataSource) {

    suspend fun getLatestRestaurantsByDeliveryTypeDao(
        mcId: String,
        country: String,
        type: DeliveryType
    ): List<LatestRestaurantOrder> = latestOrderRestaurantDb.getLatestRestaurantsByDeliveryType(mcId, country, type)

    suspend fun getLatestRestaurantsDao(
        mcId: String,
        country: String
    ): List<LatestRestaurantOrder> = latestOrderRestaurantDb.getLatestRestaurants(mcId, country)

    /**
     * Hands the whole list to the data source in one call.
     */
    suspend fun setInitialLatestRestaurants(items: List<LatestRestaurantOrder>) {
        latestOrderRestaurantDb.setInitialRestaurants(items)
    }

    suspend fun setLatestRestaurantsDao(item: LatestRestaurantOrder) {
        latestOrderRestaurantDb.setLatestRestaurants(item)
    }
}
