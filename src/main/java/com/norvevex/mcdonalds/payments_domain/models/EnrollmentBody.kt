/*
 * Carries the one required payment method type string for an enrollment request.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class EnrollmentBody(
    val paymentMethodType: String,
)
