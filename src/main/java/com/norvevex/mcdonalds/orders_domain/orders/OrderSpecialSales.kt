package com.norvevex.mcdonalds.orders_domain.orders

/**
 * A special sale an order belongs to, with the image shown for it.
 */
data class OrderSpecialSales(
    val type: OrderSpecialSalesType?,
    val image: OrderSpecialSalesImage?,
)
