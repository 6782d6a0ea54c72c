/*
 * Writes a whole list of latest restaurant orders in one repository call. It returns Unit, so any
 * exception from the repository reaches the caller.
 */
package com.norvevex.mcdonalds.restaurants_usecases.latest

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

class SetInitialLatestOrderRestaurantsUseCase constructor(
    private val repository: LatestOrderRestaurantDbRepository
) : BaseUseCase() {
    suspend operator fun invoke(item: List<LatestRestaurantOrder>){
        return repository.setInitialLatestRestaurants(item)
    }
}
