package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.network.api.PaymentApi
import io.reactivex.Completable

/** Ends the payment of the checkout session that the payer (BY_USER) or the provider abandoned. */
internal class ExpirePaymentUseCase(private val paymentApi: PaymentApi) {
    operator fun invoke(checkoutSession: String, abandonedReason: String): Completable =
        paymentApi.expirePayment(checkoutSession, abandonedReason)
}
