/*
 * Works out a restaurant's availability from the current delivery type: Delivery mode is always
 * Available, while other types look the restaurant up in pick-up mode and map its status.
 */
package com.torravio.usecases.delivery

import arrow.core.getOrElse
import arrow.core.orNull
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.RestaurantAvailability
import com.torravio.domain.delivery.orDefault
import com.torravio.domain.restaurants.RestaurantStatus
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.firstOrNull

class GetRestaurantAvailabilityUseCase constructor(
    private val repository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(restaurantId: String?): RestaurantAvailability {

        // A missing state or type is resolved by orDefault before the branch is chosen.
        return when (repository.deliveryState.firstOrNull()?.orNull()?.type.orDefault()) {
            DeliveryType.Delivery -> RestaurantAvailability.Available
            else -> {
                // A failed lookup yields NotAvailable; a found restaurant is Closed only when its
                // status is Closed, and Available otherwise.
                repository.getRestaurant(restaurantId, DeliveryType.PickUp)
                    .map { restaurant ->
                        when (restaurant.status) {
                            RestaurantStatus.Closed -> RestaurantAvailability.Closed
                            else -> RestaurantAvailability.Available
                        }
                    }.getOrElse { RestaurantAvailability.NotAvailable }
            }
        }
    }
}
