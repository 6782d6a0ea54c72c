/*
 * Ties an Int day to that day's list of RestaurantHours periods.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class RestaurantHourDays(
        val day: Int,
        val timePeriods: List<RestaurantHours>
)
