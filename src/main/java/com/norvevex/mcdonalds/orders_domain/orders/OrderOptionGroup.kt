package com.norvevex.mcdonalds.orders_domain.orders

/**
 * One option group of an ordered product; its options may hold groups again.
 */
data class OrderOptionGroup(
    val identifier: String,
    val unit: Int,
    val options: List<OrderOption>,
)
