/*
 * Picks today's entry from a list of restaurant opening-hour days.
 */
package com.norvevex.mcdonalds.orders_domain.extensions

import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHourDays
import java.util.Calendar
import java.util.TimeZone

fun List<OrderRestaurantHourDays>.getTodayHourDay(timezone: String): OrderRestaurantHourDays? {
    // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7) in the given zone; an unknown zone ID falls
    // back to GMT.
    val todayDay = Calendar.getInstance(TimeZone.getTimeZone(timezone)).get(Calendar.DAY_OF_WEEK)
    // Null when no entry matches; on duplicates the first one wins.
    return firstOrNull { it.day == todayDay }
}
