/*
 * Holds a single checkout session value, which may be null.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class CheckoutSession(
    val checkoutSession: String?
)
