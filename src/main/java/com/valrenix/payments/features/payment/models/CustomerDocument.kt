package com.valrenix.payments.features.payment.models

/**
 * Both fields default to null, so an empty document can be built.
 */
data class CustomerDocument(
    val documentNumber: String? = null,
    val documentType: String? = null,
)
