package com.norvevex.mcdonalds.orders_domain.pickup

/**
 * serviceHour defaults to a prebuilt list rather than an empty one, so an instance built with
 * defaults still has service-area entries.
 */
data class OrderEcommerceHoursConfiguration(
    val restaurantHour: List<OrderRestaurantHourDays> = emptyList(),
    val serviceHour: List<OrderRestaurantServiceHours> = buildServiceHourDefaultList()
)
