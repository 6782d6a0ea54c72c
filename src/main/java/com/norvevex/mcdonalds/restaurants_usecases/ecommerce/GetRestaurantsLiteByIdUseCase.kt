/*
 * Fetches the lite form of several restaurants by id for a delivery type and reduces the
 * repository's Either to a nullable list.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetRestaurantsLiteByIdUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        type: DeliveryType,
        restaurantIdList: List<String>,
    ): List<Restaurant>? {
        // Null means the repository returned Left, while a Right value, even an empty list, is
        // returned unchanged.
        restaurantRepository.getRestaurantsLiteById(type, restaurantIdList).let { result ->
            return when (result) {
                is Either.Right -> result.value
                is Either.Left -> null
            }
        }

    }
}
