/*
 * Passes an orders page request straight to the repository and returns its result unchanged; the
 * page defaults to 0.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.OrdersPage

class GetOrdersUseCase constructor(
    private val repository: DeliveryRepository
) {

    suspend operator fun invoke(page: Int = 0): Either<Throwable, OrdersPage> {

        return repository.getOrders(page = page)
    }
}
