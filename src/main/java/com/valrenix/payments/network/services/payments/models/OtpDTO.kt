package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName

/** Completes a payment that waits for the payer: the OTP they typed, or the wallet token they approved with. */
data class OtpDTO(
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("payment_method") val payment: PaymentMethodDetailsDTO? = null
)

/** The token a wallet (e.g. a click-to-pay provider) returned for the payment. */
data class PaymentMethodDetailsDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("token") val token: String? = null
)
