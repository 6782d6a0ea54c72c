/*
 * Action form holding an optional brand, lastFourthDigits and countryCode.
 */
package com.valrenix.payments.features.payment.models

data class PaymentActionCardCvvForm(
    val brand: String? = null,
    val lastFourthDigits: String? = null,
    val countryCode: String? = null
) : ActionForm()
