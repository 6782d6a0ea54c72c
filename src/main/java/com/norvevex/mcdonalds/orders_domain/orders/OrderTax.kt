package com.norvevex.mcdonalds.orders_domain.orders

/**
 * Tax configuration of an order price, each field as the server sends it.
 */
data class OrderTax(
    val id: String?,
    val rule: String?,
    val type: String?,
)
