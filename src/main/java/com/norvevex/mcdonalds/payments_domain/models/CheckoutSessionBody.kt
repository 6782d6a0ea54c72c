/*
 * Carries one non-null price as a Long for a checkout session request.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class CheckoutSessionBody(
    val price: Long,
)
