/*
 * Picks today's hours entry by the weekday in the given timezone.
 */
@file:JvmName("AnalyticsRestaurantKt")

package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

import java.util.Calendar
import java.util.TimeZone

fun List<AnalyticsRestaurantHourDays>.getTodayHourDay(timezone: String): AnalyticsRestaurantHourDays? {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))

    // Sunday is 1 and Saturday 7; the first match wins, otherwise null.
    return firstOrNull { it.day == calendar[Calendar.DAY_OF_WEEK] }
}
