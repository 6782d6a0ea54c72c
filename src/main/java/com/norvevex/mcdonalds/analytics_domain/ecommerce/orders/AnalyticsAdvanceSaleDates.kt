/*
 * Carries a date range as required strings, with optional text and link fields that default to
 * null.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsAdvanceSaleDates(
    val dateFrom: String,
    val dateTo: String,
    val title: String? = null,
    val message: String? = null,
    val textUrl: String? = null,
    val linkUrl: String? = null
)
