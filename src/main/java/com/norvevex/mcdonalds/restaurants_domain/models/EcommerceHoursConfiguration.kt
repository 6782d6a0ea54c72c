/*
 * Pairs restaurant-hour days with service hours; omitted fields fall back to their built default
 * lists.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class EcommerceHoursConfiguration(
    val restaurantHour: List<RestaurantHourDays> = buildRestaurantHourDaysDefaultList(),
    val serviceHour: List<RestaurantServiceHours> = buildServiceHourDefaultList(),
)
