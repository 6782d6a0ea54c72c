/*
 * Carries an order id, its price, a restaurant id and an optional vaulted token.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class CheckoutSessionRequest(
    val orderId: String,
    val price: Long,
    val vaultedToken: String?,
    val restaurantId: String
)
