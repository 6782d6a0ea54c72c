/*
 * Exposes the delivery repository's selected restaurant as Either a Failure or a Restaurant.
 */
package com.torravio.usecases.delivery.restaurants

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class GetSelectedRestaurantUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {

    /**
     * forceUpdate defaults to false and is passed to the repository unchanged.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, Restaurant> {
        return repository.getSelectedRestaurant(forceUpdate)
    }
}
