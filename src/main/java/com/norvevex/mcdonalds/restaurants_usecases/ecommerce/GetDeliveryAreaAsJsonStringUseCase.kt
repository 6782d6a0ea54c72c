package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository

/**
 * Get delivery area as json string use case
 * @property restaurantRepository the [RestaurantEcommerceRepository]
 * @constructor Create [GetDeliveryAreaAsJsonStringUseCase]
 */
class GetDeliveryAreaAsJsonStringUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository,
) : BaseUseCase() {

    /**
     * Get delivery area as json string
     *
     * @return areas as json string
     */
    suspend operator fun invoke(): String {
        // The return type is a plain String with no Either, so any failure handling stays inside
        // the repository.
        return restaurantRepository.getDeliveryAreaAsJsonString()
    }
}
