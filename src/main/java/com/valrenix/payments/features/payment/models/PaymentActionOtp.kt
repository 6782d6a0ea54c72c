/*
 * Immutable one-time-code action data as an ActionForm subtype; only icon has a default value.
 */
package com.valrenix.payments.features.payment.models

import java.util.Date

data class PaymentActionOtp(
    val type: String,
    val length: Int,
    val icon: String? = null,
    val expirationTime: Float,
    val startDate: Date?
) : ActionForm()
