/*
 * Reads the latest restaurant orders the repository returns for an mcId and country, with no
 * delivery-type filter, and hands the list back unchanged.
 */
package com.norvevex.mcdonalds.restaurants_usecases.latest

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

class GetLatestOrderRestaurantsUseCase constructor(
    private val repository: LatestOrderRestaurantDbRepository
) : BaseUseCase() {
    suspend operator fun invoke(mcId: String, country: String): List<LatestRestaurantOrder>{
        return repository.getLatestRestaurantsDao(mcId, country)
    }
}
