/*
 * Pairs a day number, a Calendar constant in the defaults, with its periods.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

data class RoomRestaurantHourDays(
    val day: Int,
    val timePeriods: List<RoomRestaurantHours>
)
