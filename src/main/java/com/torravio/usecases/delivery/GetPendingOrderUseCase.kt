/*
 * Picks one order from the repository's pending orders, preferring the one whose id matches the
 * given id.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.rightIfNotNull
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Order

class GetPendingOrderUseCase constructor(
    private val repository: DeliveryRepository
) {
    /**
     * If no order's id equals orderId, the first order is taken; an empty list yields a left
     * holding a bare Throwable.
     */
    suspend operator fun invoke(orderId: String? = null): Either<Throwable, Order>  =
        repository.getPendingOrders()
            .map { orders -> orders.find { it.id == orderId } ?: orders.firstOrNull() }
            .flatMap { order -> order.rightIfNotNull { Throwable() } }

}
