/*
 * Returns the currently selected restaurant from the repository as an Either, unchanged.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class GetSelectedRestaurantUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository,
) : BaseUseCase() {

    /**
     * forceUpdate defaults to false and goes straight to the repository; nothing is mapped here,
     * so a Failure reaches the caller as Left.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Restaurant> =
        restaurantRepository.getSelectedRestaurant(forceUpdate)

}
