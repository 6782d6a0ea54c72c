/*
 * Looks up the promotion category for a restaurant, using the delivery type from the repository's
 * current delivery state.
 */
package com.torravio.usecases.delivery.products

import arrow.core.Either
import arrow.core.left

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Category
import com.torravio.domain.failure.Failure
import com.torravio.usecases.BaseUseCase

import kotlinx.coroutines.flow.firstOrNull

class GetPromotionCategoryUseCase(private val deliveryRepository: DeliveryRepository) :
    BaseUseCase() {
    suspend operator fun invoke(restaurantId: String?, forceUpdate: Boolean = true): Either<Throwable, Category> {
        // Reads only the first emission; an empty flow and a Left state both give null.
        val deliveryState = deliveryRepository.getDeliveryState().firstOrNull()?.orNull()
        // Without a delivery type, no category request is made and a GenericFailure is returned.
        val type = deliveryState?.type
            ?: return Failure.GenericFailure().left()
        return deliveryRepository.getPromotionCategory(restaurantId, type, forceUpdate)
    }
}
