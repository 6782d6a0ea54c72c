/*
 * Stores the given restaurant in the delivery repository without changing the delivery type.
 */
package com.torravio.usecases.delivery.restaurants

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class SetPickupRestaurantUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurant: Restaurant?
    ) {
        // A null restaurant is passed on as it is.
        deliveryRepository.setRestaurant(restaurant)
    }
}
