package com.valrenix.payments.features.payment

import com.google.gson.annotations.SerializedName

/**
 * Token collected data
 * @property checkoutSession String key to associate the new [checkoutSession] with the payment.
 * @property customerSession String key to associate the [customerSession] with the payment.
 * @property paymentMethod PaymentMethod object used for the payment.
 */
data class TokenCollectedData(
    @SerializedName("checkout_session")
    val checkoutSession: String? = null,
    @SerializedName("customer_session")
    val customerSession: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod,
)
