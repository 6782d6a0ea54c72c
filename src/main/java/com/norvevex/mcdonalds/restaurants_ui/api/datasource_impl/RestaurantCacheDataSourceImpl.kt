/*
 * Adapts a shared RestaurantCache to the cache data source interface by reading and writing its
 * delivery and pick-up restaurant properties directly, without copying them. Passing null clears
 * one selection, and clearing is left to the cache itself.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantCacheDataSourceImpl(
    private val restaurantCache: RestaurantCache
) : RestaurantCacheDataSource {

    override fun getDeliveryRestaurant() = restaurantCache.selectedDlvRestaurant

    override fun setDeliveryRestaurant(value: Restaurant?) {
        restaurantCache.selectedDlvRestaurant = value
    }

    override fun getPickUpRestaurant() = restaurantCache.selectedPickUpRestaurant

    override fun setPickUpRestaurant(value: Restaurant?) {
        restaurantCache.selectedPickUpRestaurant = value
    }

    override fun clearRestaurantCache() {
        restaurantCache.clear()
    }
}
