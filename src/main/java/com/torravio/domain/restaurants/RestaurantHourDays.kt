/*
 * Groups a day, as a Calendar day constant, with its opening periods.
 */
package com.torravio.domain.restaurants

data class RestaurantHourDays(
    val day: Int,
    val timePeriods: List<RestaurantHours>
)
