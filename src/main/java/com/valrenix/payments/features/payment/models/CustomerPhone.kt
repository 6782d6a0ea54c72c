package com.valrenix.payments.features.payment.models

/**
 * The number and country code are stored separately and both are required.
 */
data class CustomerPhone(
    /**
     * The phone number of the customer
     */
    val number: String,
    /**
     * The country code of the customer
     */
    val countryCode: String,
)
