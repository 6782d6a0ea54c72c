/*
 * Provider action data holder; the two list fields default to null and may be omitted, and every
 * other field is required.
 */
package com.valrenix.payments.features.payment.models

data class PaymentActionSdkProvider(
    val type: String,
    val gateway: String,
    val merchantId: String,
    val amount: Double,
    val currency: String,
    val protocolVersion: String,
    val paymentMethods: List<String>? = null,
    val supportedNetworks: List<String>? = null,
)
