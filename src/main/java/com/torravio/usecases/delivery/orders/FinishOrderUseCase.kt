/*
 * Records the end of an order by passing the optional rating straight to the delivery repository
 * and returning its Either unchanged. Nothing else is read or checked.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder

class FinishOrderUseCase(
    private val repository: DeliveryRepository,
) : BaseUseCase() {
    suspend operator fun invoke(rating: RatingOrder?): Either<Failure, Unit> {
        return repository.finishOrder(rating)
    }
}
