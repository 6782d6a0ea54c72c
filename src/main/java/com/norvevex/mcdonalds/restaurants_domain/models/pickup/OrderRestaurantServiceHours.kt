/*
 * Pairs one service area with its list of opening periods for each day.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class OrderRestaurantServiceHours(
    val type: OrderRestaurantServiceArea,
    val daysOfWeek: List<OrderRestaurantHourDays>
)
