/*
 * Enrolled card details as an ActionForm subtype; every property has a default, so an instance can
 * be built with no arguments.
 */
package com.valrenix.payments.features.payment.models

import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel

/**
 * name defaults to an empty string, while all other properties default to null.
 */
data class PaymentActionEnrolledCard(
    val brand: String? = null,
    val iin: String? = null,
    val type: String? = null,
    val issuerName: String? = null,
    val issuerCode: String? = null,
    val lastFourthDigits: String? = null,
    val name: String? = "",
    val countryCode: String? = null,
    val requiredFields: FieldsRequired? = null,
    val installments: InstallmentsModel? = null,
    val customerData: CustomerPayer? = null
)  : ActionForm()
