/*
 * Wraps the device's unique identifier string as a mutable record.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

data class UniqueDeviceIdRoom (
    var uniqueDeviceId: String
)
