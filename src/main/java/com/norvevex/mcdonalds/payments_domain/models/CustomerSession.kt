/*
 * Pairs a nullable customer id with a nullable customer session string.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class CustomerSession(
    val customerId: String?,
    val customerSession: String?,
)
