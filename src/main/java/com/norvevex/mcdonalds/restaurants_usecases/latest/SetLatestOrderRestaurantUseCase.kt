/*
 * Stores a single latest restaurant order through the repository. Unlike the list-based initial
 * use case, it takes one item and returns Unit.
 */
package com.norvevex.mcdonalds.restaurants_usecases.latest

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

class SetLatestOrderRestaurantUseCase constructor(
    private val repository: LatestOrderRestaurantDbRepository
) : BaseUseCase() {
    suspend operator fun invoke(item: LatestRestaurantOrder){
        return repository.setLatestRestaurantsDao(item)
    }
}
