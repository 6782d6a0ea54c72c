/*
 * Loads a restaurant's categories for the delivery type found in the first emitted delivery state,
 * refreshing by default.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import arrow.core.left
import arrow.core.orNull
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Category
import com.torravio.domain.failure.Failure
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.firstOrNull

class GetCategoriesUseCase(private val deliveryRepository: DeliveryRepository) : BaseUseCase() {

    suspend operator fun invoke(restaurantId: String, forceUpdate: Boolean = true): Either<Throwable, List<Category>> {
        // If the state stream is empty, holds a Left, or has no type, a GenericFailure Left is
        // returned and getCategories is never called.
        return (deliveryRepository.getDeliveryState().firstOrNull()?.orNull()?.type ?: return Failure.GenericFailure().left()).let {
            deliveryRepository.getCategories(restaurantId, it, forceUpdate)
        }
    }
}
