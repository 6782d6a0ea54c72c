/*
 * One open/close period; both times are strings defaulting to null.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

data class RoomRestaurantHours(
    val hourOpen: String? = null,
    val hourClose: String? = null
)
