/*
 * Finishes an order by passing its rating to the ecommerce order repository and returning the
 * repository's Failure or Unit result unchanged.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder

class FinishOrderUseCase(
    private val orderRepository: OrderEcommerceRepository
) : BaseUseCase() {

    /**
     * Operator invoke lets callers run the use case like a function; it suspends, so it needs a
     * coroutine.
     */
    suspend operator fun invoke(rating: RatingOrder): Either<Failure, Unit> {
        return orderRepository.finishOrder(rating)
    }

}
