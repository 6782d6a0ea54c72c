/*
 * Holds an advance sale's date range as strings; title, message, text and link URL default to
 * null.
 */
package com.norvevex.mcdonalds.orders_domain.orders

data class OrderAdvanceSaleDates(
    val dateFrom: String,
    val dateTo: String,
    val title: String? = null,
    val message: String? = null,
    val textUrl: String? = null,
    val linkUrl: String? = null
)
