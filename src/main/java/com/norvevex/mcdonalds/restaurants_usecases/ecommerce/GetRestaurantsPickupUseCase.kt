/*
 * Loads restaurants for a delivery type, keeping a Left failure as it is, and on success clears
 * loyalty on each restaurant when countryIsLoyalty is false.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetRestaurantsPickupUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        deliveryType: DeliveryType,
        countryIsLoyalty: Boolean
    ): Either<Failure, List<Restaurant>> =
        restaurantRepository
            .getRestaurants(deliveryType)
            .map { restaurants ->
                restaurants.map { if (!countryIsLoyalty) it.copy(loyalty = false) else it }
            }

}
