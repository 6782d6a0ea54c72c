/*
 * Looks up one restaurant by code and delivery type and reduces the repository's Either to a
 * nullable value.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetRestaurantByCodeUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke(type: DeliveryType, restaurantCode: String): Restaurant? {
        // Every Left becomes null, so callers cannot tell a failed lookup from an absent
        // restaurant; the repository takes the code before the type.
        restaurantRepository.getRestaurantByCode(restaurantCode, type).let { result ->
            return when (result) {
                is Either.Right -> result.value
                is Either.Left -> null
            }
        }
    }


}
