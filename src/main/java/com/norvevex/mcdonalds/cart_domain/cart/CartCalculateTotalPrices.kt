/*
 * Holds the result of a cart price calculation: monetary totals as Long, optional extra charges,
 * points, calculated products and extra data.
 */
package com.norvevex.mcdonalds.cart_domain.cart

data class CartCalculateTotalPrices(
    val total: Long,
    val subTotal: Long,
    val discount: Long?,
    val tip: Long?,
    val delivery: Long?,
    val tax: Long?,
    val points: Int?,
    val products: List<CalculateCartProduct>,
    val gPayPromo: Boolean,
    val additionalData: CartAdditionalData,
)
