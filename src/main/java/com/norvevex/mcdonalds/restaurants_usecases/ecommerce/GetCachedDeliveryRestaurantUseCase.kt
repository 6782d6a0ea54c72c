package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Get cached delivery restaurant use case
 * @property restaurantEcommerceRepository the [RestaurantEcommerceRepository]
 * @constructor Create [GetCachedDeliveryRestaurantUseCase]
 */
class GetCachedDeliveryRestaurantUseCase(
    private val restaurantEcommerceRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    /**
     * Get cached delivery restaurant
     *
     * @return [Restaurant]
     */
    operator fun invoke(): Restaurant? {
        // The result is nullable: a missing cached restaurant comes back as null rather than a
        // failure, so callers must handle that case.
        return restaurantEcommerceRepository.getCachedDeliveryRestaurant()
    }
}
