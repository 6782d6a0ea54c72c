/*
 * Defines the shared state id and formats an address's street line.
 */
@file:JvmName("DeliveryStateRoomKt")

package com.torravio.mcdonaldsbr.model.db.room_model

const val UNIQUE_STATE_ROOM_ID = "UNIQUE_STATE_ROOM_ID"

val AddressRoom.streetWithNumberIfNotBlank: String
    get() = if (number.isNullOrBlank()) {
        street ?: ""
    } else {
        "${street ?: ""}, $number"
    }
