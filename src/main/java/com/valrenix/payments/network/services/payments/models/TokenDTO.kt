package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName
import com.valrenix.payments.features.payment.PaymentMethod

/** The one-time token that a payment of the checkout session is created with. */
data class TokenDTO(@SerializedName("token") val token: String)

/** Asks for a one-time token for the payment method that the merchant collected. */
data class OneTimeTokenRequestDTO(
    @SerializedName("checkout_session") val checkoutSession: String,
    @SerializedName("payment_method") val paymentMethod: PaymentMethod
)
