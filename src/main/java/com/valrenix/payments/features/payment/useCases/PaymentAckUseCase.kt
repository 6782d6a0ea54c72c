package com.valrenix.payments.features.payment.useCases

import android.util.Log
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.network.api.PaymentApi

/** Tells the server that the payer saw the payment start; a failure is only logged. */
internal class PaymentAckUseCase(private val paymentApi: PaymentApi) : BaseUseCase() {
    operator fun invoke(paymentCode: String) {
        disposables.add(
            paymentApi.paymentAck(paymentCode).subscribe({}, { Log.w("PaymentAckUseCase", "payment_ack", it) })
        )
    }
}
