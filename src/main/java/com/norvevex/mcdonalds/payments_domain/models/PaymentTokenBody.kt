/*
 * Pairs a required order id with optional one-time and vaulted tokens.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class PaymentTokenBody(
    val tokenOTT: String? = null,
    val tokenVaultedToken: String? = null,
    val orderId: String
)
