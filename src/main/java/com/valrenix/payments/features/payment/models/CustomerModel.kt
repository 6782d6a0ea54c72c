package com.valrenix.payments.features.payment.models

/** The customer session that card enrollment runs for. */
data class CustomerModel(
    val customerSession: String,
    val countryCode: String,
)
