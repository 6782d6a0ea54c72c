/*
 * Exposes the repository's delivery state stream unchanged as a use case, so callers invoke it
 * like a function and collect Either results of Failure or DeliveryState.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.torravio.domain.delivery.DeliveryState
import kotlinx.coroutines.flow.Flow

class GetDeliveryStateUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {
    operator fun invoke(): Flow<Either<Failure, DeliveryState>> {
        return deliveryRepository.getDeliveryState()
    }
}
