package com.valrenix.payments.features.payment.models

/** The customer session that card enrollment runs for. */
data class CustomerModel(
    var customerSession: String,
    val countryCode: String,
)
