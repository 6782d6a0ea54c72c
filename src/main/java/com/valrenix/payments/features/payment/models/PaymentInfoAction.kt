/*
 * Pairs a provider type with a payment method type, compared by value as a data class.
 */
package com.valrenix.payments.features.payment.models

data class PaymentInfoAction(
    val providerType: String,
    val paymentMethodType: String,
)
