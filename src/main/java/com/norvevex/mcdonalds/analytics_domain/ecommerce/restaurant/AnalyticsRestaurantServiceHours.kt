/*
 * Pairs one service area with its list of AnalyticsRestaurantHourDays entries.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

data class AnalyticsRestaurantServiceHours(
    val type: AnalyticsRestaurantServiceArea,
    val daysOfWeek: List<AnalyticsRestaurantHourDays>
)
