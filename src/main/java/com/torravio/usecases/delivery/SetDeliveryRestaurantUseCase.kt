/*
 * Stores the chosen restaurant in the delivery repository and returns the repository's result
 * directly, with no checks here.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.restaurants.Restaurant
import com.torravio.usecases.BaseUseCase

class SetDeliveryRestaurantUseCase(
        private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {
    suspend operator fun invoke(restaurant: Restaurant) = deliveryRepository.setRestaurant(restaurant)
}
