/*
 * Pairs a customer id with a customer session, and either may be null.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class CustomerSession(
    val customerId: String?,
    val customerSession: String?
)
