/*
 * Enumerates the two delivery types, pick-up and delivery.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

enum class RoomDeliveryType {
    PickUp,
    Delivery;
}
