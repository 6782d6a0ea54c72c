package com.norvevex.mcdonalds.restaurants_usecases.cache

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository

/**
 * Clear cache restaurant use case
 *
 * @property restaurantEcommerceRepository the [RestaurantEcommerceRepository] from data layer
 * @constructor Create [ClearRestaurantCacheUseCase]
 */
class ClearRestaurantCacheUseCase(
    private val restaurantEcommerceRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    /**
     * Clear cache restaurant
     *
     */
    operator fun invoke() {
        // invoke is not suspend, so the clear runs on the caller's thread and returns nothing to
        // signal success.
        restaurantEcommerceRepository.clearRestaurantCache()
    }
}
