/*
 * Resolves the restaurant that applies to the current delivery state and returns it as an Either.
 * invoke reads only the first emitted state and branches on its type. Pick-up returns the
 * restaurant stored in the state. Delivery asks the repository for the restaurant at the address
 * location and passes forceUpdate through.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import arrow.core.left
import arrow.core.orNull
import arrow.core.rightIfNotNull
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.restaurants.Restaurant
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.firstOrNull

class GetSelectedRestaurantUseCase(
        private val repository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Throwable, Restaurant> {
        // An empty flow and a Left first value both end as DeliveryTypeNotSelected.
        val state = repository.deliveryState.firstOrNull()?.orNull()
                ?: return DeliveryTypeNotSelected.left()

        return when (state.type) {
            DeliveryType.PickUp -> getPickUpRestaurant(state)
            DeliveryType.Delivery -> getDeliveryRestaurant(state, forceUpdate)
            else -> DeliveryTypeNotSelected.left()
        }
    }

    private fun getPickUpRestaurant(state: DeliveryState): Either<Throwable, Restaurant> {
        return state.pickUpRestaurant.rightIfNotNull { RestaurantNotFound }
    }

    private suspend fun getDeliveryRestaurant(
            state: DeliveryState,
            forceUpdate: Boolean
    ): Either<Throwable, Restaurant> {
        // If the address or its location is null, the result is RestaurantNotFound and the
        // repository is not called.
        val point = state.deliveryAddress?.location ?: return RestaurantNotFound.left()
        return repository.getDeliveryRestaurant(point, forceUpdate)
    }

    /**
     * Singleton errors, so callers can match them with is.
     */
    object DeliveryTypeNotSelected : Throwable()
    object RestaurantNotFound : Throwable()
}
