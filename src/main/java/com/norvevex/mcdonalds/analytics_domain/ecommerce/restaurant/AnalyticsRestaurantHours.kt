/*
 * Single opening period with optional opening and closing times as strings.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

data class AnalyticsRestaurantHours(
    val hourOpen: String? = null,
    val hourClose: String? = null,
)
