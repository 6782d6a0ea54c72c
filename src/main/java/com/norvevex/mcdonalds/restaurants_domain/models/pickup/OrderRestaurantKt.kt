/*
 * Builds a default service-hour schedule and finds today's entry in a list of days. The top
 * builder nests the ones below it: five service areas, each with seven days, and each day with one
 * period whose open and close times are null. Today's lookup reads DAY_OF_WEEK from a Calendar in
 * the given timezone and matches it against each entry's day.
 */
@file:JvmName("OrderRestaurantKt")

package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import java.util.Calendar
import java.util.TimeZone

fun buildServiceHourDefaultList() = listOf(
    OrderRestaurantServiceArea.Delivery.buildRestaurantServiceHours(),
    OrderRestaurantServiceArea.Restaurant.buildRestaurantServiceHours(),
    OrderRestaurantServiceArea.Table.buildRestaurantServiceHours(),
    OrderRestaurantServiceArea.McAuto.buildRestaurantServiceHours(),
    OrderRestaurantServiceArea.Parking.buildRestaurantServiceHours()
)

fun OrderRestaurantServiceArea.buildRestaurantServiceHours() = OrderRestaurantServiceHours(
    type = this,
    daysOfWeek = buildRestaurantHoursDaysDefaultList()
)

// Calendar day-of-week values, Monday (2) through Sunday (1)
fun buildRestaurantHoursDaysDefaultList() = listOf(
    2.buildRestaurantHoursDaysDefaultList(),
    3.buildRestaurantHoursDaysDefaultList(),
    4.buildRestaurantHoursDaysDefaultList(),
    5.buildRestaurantHoursDaysDefaultList(),
    6.buildRestaurantHoursDaysDefaultList(),
    7.buildRestaurantHoursDaysDefaultList(),
    1.buildRestaurantHoursDaysDefaultList()
)

/**
 * The receiver becomes the day number, so it must be a Calendar day-of-week value, where Sunday is
 * 1, for today's lookup to match it.
 */
fun Int.buildRestaurantHoursDaysDefaultList() = OrderRestaurantHourDays(
    day = this,
    timePeriods = buildRestaurantHourDefaultList()
)

fun buildRestaurantHourDefaultList() = listOf(OrderRestaurantHours())

/**
 * Returns null when the list is empty or no entry matches today. If several entries share a day,
 * the first one wins.
 */
fun List<OrderRestaurantHourDays>.getTodayHourDay(timezone: String) : OrderRestaurantHourDays? {
    // An unrecognised timezone ID falls back to GMT, so the computed day can differ from the
    // restaurant's local day.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
    val today = calendar[Calendar.DAY_OF_WEEK]
    return firstOrNull { it.day == today }
}
