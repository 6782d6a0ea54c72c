/*
 * Sends a request to pay for an existing order straight to the delivery repository and returns its
 * failure or payment URL.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl

class PayOrderAlreadyCreatedUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {
    /**
     * All three arguments are nullable and none is checked here; each is passed on unchanged.
     */
    suspend operator fun invoke(
        orderId: String?,
        paymentMethodCode: String?,
        firebaseInternalData: FirebaseInternalData?
    ): Either<Failure, PaymentUrl> {
        return repository.payOrderAlreadyCreated(orderId, paymentMethodCode, firebaseInternalData)
    }
}
