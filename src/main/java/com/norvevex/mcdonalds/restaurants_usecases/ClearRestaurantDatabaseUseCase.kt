/*
 * Use case that asks the ecommerce restaurant repository to clear its restaurant database; it adds
 * no logic and returns nothing.
 */
package com.norvevex.mcdonalds.restaurants_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository

class ClearRestaurantDatabaseUseCase(
    private val restaurantEcommerceRepository: RestaurantEcommerceRepository,
) : BaseUseCase() {
    suspend operator fun invoke() {
        restaurantEcommerceRepository.clearRestaurantDatabase()
    }
}
