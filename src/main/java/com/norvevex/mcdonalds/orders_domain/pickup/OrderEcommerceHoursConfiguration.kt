/*
 * Holds a restaurant's e-commerce opening hours, split into whole-restaurant day hours and
 * per-service-area hours.
 */
package com.norvevex.mcdonalds.orders_domain.pickup

import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.buildServiceHourDefaultList

/**
 * If serviceHour is omitted, it falls back to buildServiceHourDefaultList, while an omitted
 * restaurantHour stays empty.
 */
data class OrderEcommerceHoursConfiguration(
    val restaurantHour: List<OrderRestaurantHourDays> = emptyList(),
    val serviceHour: List<OrderRestaurantServiceHours> = buildServiceHourDefaultList()
)
