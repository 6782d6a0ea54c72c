/*
 * Fetches a restaurant's featured category from the repository, using the delivery type taken from
 * the first value of its delivery state flow.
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

class GetFeaturedCategoryUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String?,
        forceUpdate: Boolean = true
    ): Either<Throwable, Category> {

        // An empty flow, a left state or a null type all yield a GenericFailure left instead of a
        // repository call.
        return deliveryRepository.deliveryState.firstOrNull()?.orNull()?.type?.let { type ->
            deliveryRepository.getFeaturedCategory(
                restaurantId = restaurantId,
                type = type,
                updateCache = forceUpdate
            )
        } ?: Failure.GenericFailure().left()
    }
}
