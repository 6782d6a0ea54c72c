/*
 * Holds a cart's price breakdown; the nullable amounts and points may be absent.
 */
package com.norvevex.mcdonalds.cart_domain.cart

data class CartPrices(
    val total: Long,
    val subTotal: Long,
    val discount: Long?,
    val tip: Long?,
    val delivery: Long?,
    val tax: Long?,
    val points: Int?
)
