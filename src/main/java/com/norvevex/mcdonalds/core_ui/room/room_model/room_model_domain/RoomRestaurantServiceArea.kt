/*
 * The five areas that each get their own weekly hours by default.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

enum class RoomRestaurantServiceArea {
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking
}
