/*
 * One weekday's hours, keyed by the Calendar.DAY_OF_WEEK number, with its periods.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

data class AnalyticsRestaurantHourDays(
    val day: Int,
    val timePeriods: List<AnalyticsRestaurantHours>
)
