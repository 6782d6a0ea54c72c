/*
 * Returns the latest restaurant orders stored for one mcId and country, narrowed to one
 * DeliveryType, by passing all three arguments unchanged to the repository.
 */
package com.norvevex.mcdonalds.restaurants_usecases.latest

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

class GetLatestOrderRestaurantsByDeliveryTypeUseCase constructor(
    private val repository: LatestOrderRestaurantDbRepository
) : BaseUseCase() {
    /**
     * Because invoke is an operator and suspends, callers run the use case like a function from a
     * coroutine.
     */
    suspend operator fun invoke(mcId: String, country: String, type: DeliveryType):
            List<LatestRestaurantOrder>{
        return repository.getLatestRestaurantsByDeliveryTypeDao(mcId, country, type)
    }
}
