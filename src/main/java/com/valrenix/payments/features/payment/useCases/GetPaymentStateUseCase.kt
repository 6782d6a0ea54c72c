package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.PaymentModel
import io.reactivex.Single

/** The payment of a checkout session, or the error of the request. */
interface GetPaymentStateUseCase {
    operator fun invoke(checkoutSession: String): Single<ObjectNotifier<PaymentModel>>
}
