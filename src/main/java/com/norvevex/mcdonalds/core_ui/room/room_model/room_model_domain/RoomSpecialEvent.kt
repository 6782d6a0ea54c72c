/*
 * A titled special event with an active flag.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

data class RoomSpecialEvent(
    val active: Boolean,
    val title: String
)
