/*
 * Amount and formatted text are stored independently; nothing here keeps them in agreement.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsPrice(
    val amount: Long,
    val formatted: String
)
