/*
 * Requests a payment URL for an existing order. The order id and payment method go to the
 * repository unchanged, and any failure comes back as Left.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.usecases.BaseUseCase

class PayOrderAlreadyCreatedUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        orderId: String,
        paymentMethod: PaymentMethod
    ): Either<Throwable, PaymentUrl> {
        return repository.payOrderAlreadyCreated(orderId, paymentMethod)
    }
}
