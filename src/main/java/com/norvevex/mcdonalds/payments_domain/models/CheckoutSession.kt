/*
 * Holds a single nullable checkout session string, which nothing here validates or parses.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class CheckoutSession(
    val checkoutSession: String?
)
