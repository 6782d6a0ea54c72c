/*
 * Binds a service area to its opening periods for each day of the week.
 */
package com.torravio.domain.restaurants

data class RestaurantServiceHours(
    val type: RestaurantServiceArea,
    val daysOfWeek: List<RestaurantHourDays>
)
