package com.norvevex.mcdonalds.restaurants_domain.models

/**
 * Both constants use "HH:mm" strings, matching the string hours in RestaurantHours.
 */
const val DEFAULT_HOUR_OPEN = "00:00"

const val DEFAULT_HOUR_CLOSE = "23:59"

/**
 * Empty, unlike the service-hour defaults, which always hold seven days.
 */
fun buildRestaurantHourDaysDefaultList() = emptyList<RestaurantHourDays>()

/**
 * One entry per RestaurantServiceArea, each open on all seven days with a single default period.
 */
fun buildServiceHourDefaultList(): List<RestaurantServiceHours> = listOf(
        RestaurantServiceArea.Delivery.buildRestaurantServiceHours(),
        RestaurantServiceArea.Restaurant.buildRestaurantServiceHours(),
        RestaurantServiceArea.Table.buildRestaurantServiceHours(),
        RestaurantServiceArea.McAuto.buildRestaurantServiceHours(),
        RestaurantServiceArea.Parking.buildRestaurantServiceHours()
)

fun RestaurantServiceArea.buildRestaurantServiceHours() = RestaurantServiceHours(
        type = this,
        daysOfWeek = buildRestaurantHoursDaysDefaultList()
)

// Day numbers follow Calendar (1 = Sunday), listed Monday first
fun buildRestaurantHoursDaysDefaultList() = listOf(
        buildRestaurantHoursDaysDefaultList(2),
        buildRestaurantHoursDaysDefaultList(3),
        buildRestaurantHoursDaysDefaultList(4),
        buildRestaurantHoursDaysDefaultList(5),
        buildRestaurantHoursDaysDefaultList(6),
        buildRestaurantHoursDaysDefaultList(7),
        buildRestaurantHoursDaysDefaultList(1)
)

/**
 * The day number is stored as given, with no range check.
 */
fun buildRestaurantHoursDaysDefaultList(day: Int) = RestaurantHourDays(
        day = day,
        timePeriods = buildRestaurantHourDefaultList()
)

/**
 * A single period with null open and close hours, not an empty list.
 */
fun buildRestaurantHourDefaultList() = listOf(RestaurantHours())

/**
 * Compares the enum name exactly, so "delivery" finds nothing; returns null when no service hour
 * matches.
 */
fun Restaurant.getDayOfWeekByServiceArea(serviceArea: String) = this.ecommerceHoursConfiguration
        .serviceHour
        .find { it.type.name == serviceArea }
        ?.daysOfWeek
