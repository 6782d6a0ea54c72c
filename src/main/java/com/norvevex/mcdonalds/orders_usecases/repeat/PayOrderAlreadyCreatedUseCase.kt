/*
 * Forwards a payment request for an existing order straight to the order repository. Unlike
 * CreateOrderUseCase, it reads no cart, configuration or user, and the repository's Either comes
 * back unchanged.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.payment.CheckoutPaymentMethod
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl

/**
 * A null paymentMethodCode is sent as an empty string, while the Firebase data and checkout method
 * stay null when not given.
 */
class PayOrderAlreadyCreatedUseCase(
    private val orderRepository: OrderEcommerceRepository
) {
    /**
     * Pays again an order the server already holds, with the payment method now chosen.
     */
    suspend operator fun invoke(
        orderId: String,
        paymentMethodCode: String?,
        firebaseInternalData: FirebaseInternalData? = null,
        checkoutPaymentMethod: CheckoutPaymentMethod? = null,
    ): Either<Failure, PaymentUrl> = orderRepository.payOrderAlreadyCreated(
        orderId = orderId,
        paymentMethodCode = paymentMethodCode.orEmpty(),
        firebaseInternalData = firebaseInternalData,
        checkoutPaymentMethod = checkoutPaymentMethod,
    )
}
