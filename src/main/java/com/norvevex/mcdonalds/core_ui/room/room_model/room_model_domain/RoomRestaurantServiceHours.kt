/*
 * Weekly hours for one service area, as a list of days.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

data class RoomRestaurantServiceHours(
    val type: RoomRestaurantServiceArea,
    val daysOfWeek: List<RoomRestaurantHourDays>
)
