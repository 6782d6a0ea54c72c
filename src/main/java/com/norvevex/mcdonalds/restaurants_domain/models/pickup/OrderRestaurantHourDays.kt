/*
 * Groups one day's opening periods under an integer day number.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class OrderRestaurantHourDays(
    val day: Int,
    val timePeriods: List<OrderRestaurantHours>
)
