/*
 * Fetches a restaurant's promotion category, passing the repository the delivery type read from
 * the first value of the delivery state flow.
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

class GetPromotionCategoryUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String?,
        forceUpdate: Boolean = true
    ): Either<Throwable, Category> {

        // If no state is emitted, the state is a left or its type is null, returns a
        // GenericFailure left without calling the repository.
        return deliveryRepository.deliveryState.firstOrNull()?.orNull()?.type?.let { type ->
            deliveryRepository.getPromotionCategory(
                restaurantId = restaurantId,
                type = type,
                updateCache = forceUpdate
            )
        } ?: Failure.GenericFailure().left()
    }
}
