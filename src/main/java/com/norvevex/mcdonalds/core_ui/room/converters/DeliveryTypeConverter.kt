/*
 * Stores a RoomDeliveryType as its enum name and reads it back by exact name match, so null or an
 * unrecognized name reads back as null.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType

class DeliveryTypeConverter {

    @TypeConverter
    fun toDeliveryType(value: String) = RoomDeliveryType.entries.firstOrNull { it.name == value }

    @TypeConverter
    fun fromDeliveryType(type: RoomDeliveryType?) = type?.name ?: ""
}
