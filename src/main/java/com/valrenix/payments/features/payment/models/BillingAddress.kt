package com.valrenix.payments.features.payment.models

/**
 * Only addressLine1, country and city must be provided. State and zipCode default to null.
 */
data class BillingAddress(
    val addressLine1: String,
    val addressLine2: String?,
    val country: String,
    val city: String,
    val state: String? = null,
    val zipCode: String? = null,
)
