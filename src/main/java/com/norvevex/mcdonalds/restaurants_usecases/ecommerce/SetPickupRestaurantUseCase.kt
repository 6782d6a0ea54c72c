/*
 * Stores a given restaurant as the selected one through the repository, with no checks.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class SetPickupRestaurantUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    /**
     * The return type is inferred from setRestaurant, so callers get exactly what the repository
     * returns.
     */
    suspend operator fun invoke(
        restaurant: Restaurant
    ) = restaurantRepository.setRestaurant(restaurant)

}
