/*
 * Groups restaurant-hour days, which default to empty, with service hours, which default to the
 * result of buildServiceHourDefaultList.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class OrderEcommerceHoursConfiguration(
    val restaurantHour: List<OrderRestaurantHourDays> = emptyList(),
    val serviceHour: List<OrderRestaurantServiceHours> =
        buildServiceHourDefaultList(),
)
