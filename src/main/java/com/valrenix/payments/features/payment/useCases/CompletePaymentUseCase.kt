package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.network.services.payments.models.PaymentMethodDetailsDTO
import io.reactivex.Completable

/** Completes a payment that waits for the payer: the OTP they typed or the wallet token they approved with. */
internal interface CompletePaymentUseCase {
    operator fun invoke(checkoutSession: String, otp: String? = null, payment: PaymentMethodDetailsDTO? = null): Completable
}
