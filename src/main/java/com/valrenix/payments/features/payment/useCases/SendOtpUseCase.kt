/*
 * Implements CompletePaymentUseCase by wrapping the code and optional payment details into an
 * OtpDTO and sending them with the checkout session through PaymentApi.sendOtp.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.services.payments.models.OtpDTO
import com.valrenix.payments.network.services.payments.models.PaymentMethodDetailsDTO

import io.reactivex.Completable

internal class SendOtpUseCase(private val paymentApi: PaymentApi) : BaseUseCase(), CompletePaymentUseCase {

    override operator fun invoke(
        checkoutSession: String,
        otp: String?,
        payment: PaymentMethodDetailsDTO?
    ): Completable {
        // Null otp or payment goes into OtpDTO as is, and the API's Completable is returned
        // unchanged.
        return paymentApi.sendOtp(checkoutSession, OtpDTO(otp, payment))
    }
}
