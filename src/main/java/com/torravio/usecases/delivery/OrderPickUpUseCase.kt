/*
 * Places a pick-up order by handing the request straight to the repository and returning its error
 * or created order.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPickUp

class OrderPickUpUseCase(
    private val repository: DeliveryRepository
) {
    suspend operator fun invoke(orderPickUp: OrderPickUp): Either<Throwable, Order> {
        return repository.orderPickUp(orderPickUp)
    }
}
