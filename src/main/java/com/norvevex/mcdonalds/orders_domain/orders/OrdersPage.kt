package com.norvevex.mcdonalds.orders_domain.orders

/**
 * One page of orders; nextPage is only meaningful while hasNextPage is true.
 */
data class OrdersPage(
    val orders: List<Order>,
    val hasNextPage: Boolean,
    val nextPage: Int,
)
