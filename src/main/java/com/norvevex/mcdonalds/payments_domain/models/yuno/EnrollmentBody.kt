/*
 * Wraps the one payment method type string that enrollment needs.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class EnrollmentBody(val paymentMethodType: String)
