/*
 * The URL and kind of a special-sale image; either may be null.
 */
package com.norvevex.mcdonalds.orders_domain.orders

data class OrderSpecialSalesImage(
    val url: String?,
    val type: String?,
)
