/*
 * Holds restaurant and service hours, both nullable and defaulting to the builders in
 * EcommerceHoursConfiguration.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

data class RoomEcommerceHoursConfiguration(
    val restaurantHour: List<RoomRestaurantHourDays>? = buildRestaurantHourDaysDefaultList(),
    val serviceHour: List<RoomRestaurantServiceHours>? = buildServiceHourDefaultList()
)
