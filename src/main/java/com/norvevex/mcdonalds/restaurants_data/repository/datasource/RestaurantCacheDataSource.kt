/*
 * Contract holding one pick-up and one delivery restaurant, each readable and settable to null,
 * plus a call that clears the cache.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.datasource

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

interface RestaurantCacheDataSource {
    fun getPickUpRestaurant(): Restaurant?
    fun setPickUpRestaurant(pickUpRestaurant: Restaurant?)
    fun getDeliveryRestaurant(): Restaurant?
    fun setDeliveryRestaurant(deliveryRestaurant: Restaurant?)
    fun clearRestaurantCache()
}
