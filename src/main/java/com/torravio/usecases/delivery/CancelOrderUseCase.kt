/*
 * Cancels an order by id through the delivery repository and returns either the failure or the
 * resulting Order.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Order

class CancelOrderUseCase(
    private val repository: DeliveryRepository
) {

    suspend operator fun invoke(orderId: String?): Either<Throwable, Order>{
        return repository.cancelOrder(orderId)
    }

}
