/*
 * Links one service area to its per-day lists of hour periods.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class RestaurantServiceHours(
        val type: RestaurantServiceArea,
        val daysOfWeek: List<RestaurantHourDays>
)
