/*
 * Carries an order id plus optional one-time, vaulted or checkout-session tokens, each null unless
 * set.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class PaymentTokenBody(
    val orderId: String,
    val tokenOTT: String? = null,
    val tokenVaultedToken: String? = null,
    val checkoutSession: String? = null
)
