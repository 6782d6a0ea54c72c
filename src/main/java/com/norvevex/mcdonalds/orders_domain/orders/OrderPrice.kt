package com.norvevex.mcdonalds.orders_domain.orders

/**
 * A price of an order: the amount in minor units, its display text and the tax it carries, if any.
 */
data class OrderPrice(
    val amount: Long,
    val formatted: String,
    val tax: OrderTax?,
)
