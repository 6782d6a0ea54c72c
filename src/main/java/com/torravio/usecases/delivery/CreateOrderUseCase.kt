/*
 * Places an order for the current cart with the chosen payment method and returns either a failure
 * or a payment URL.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import arrow.core.left
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.domain.delivery.PaymentUrl
import kotlinx.coroutines.flow.firstOrNull

class CreateOrderUseCase(
    private val repository: DeliveryRepository
) {

    suspend operator fun invoke(paymentMethod: PaymentMethod?): Either<Throwable, PaymentUrl>{
        // Only the first cart the flow emits is used; if it yields none, a bare Throwable comes
        // back on the left and createOrder is not called.
        val cart = repository.getCart().firstOrNull() ?: return Throwable().left()
        return repository.createOrder(cart, paymentMethod)
    }

}
