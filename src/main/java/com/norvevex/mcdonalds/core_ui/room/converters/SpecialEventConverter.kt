/*
 * Saves a nullable RoomSpecialEvent as Gson JSON text and parses it back.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomSpecialEvent

class SpecialEventConverter {

    @TypeConverter
    fun toSpecialEventConverter(value: String?) = value?.let {
        // Invalid JSON is caught and returns null, the same result as a missing event.
        runCatching {
            GsonBuilder().create().fromJson<RoomSpecialEvent?>(
                value,
                object : TypeToken<RoomSpecialEvent?>() {}.type
            )
        }.getOrNull()
    }

    /**
     * A missing event is stored as an empty string, which Gson reads back as null.
     */
    @TypeConverter
    fun fromSpecialEventConverter(specialEvent: RoomSpecialEvent?) =
        specialEvent?.let { GsonBuilder().create().toJson(it) } ?: ""
}
