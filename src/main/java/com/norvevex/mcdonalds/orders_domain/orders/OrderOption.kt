package com.norvevex.mcdonalds.orders_domain.orders

/**
 * One chosen option; [options] holds its nested option groups, empty at the end of a branch.
 */
data class OrderOption(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: OrderPrice,
    val unit: Int,
    val options: List<OrderOptionGroup>,
)
