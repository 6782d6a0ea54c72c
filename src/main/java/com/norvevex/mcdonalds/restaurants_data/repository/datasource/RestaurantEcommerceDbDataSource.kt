/*
 * Suspending writes of an address and of a restaurant; both parameters accept null.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.datasource

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

interface RestaurantEcommerceDbDataSource {
    suspend fun setAddress(address: Address?)
    suspend fun setRestaurant(restaurant: Restaurant?)
}
