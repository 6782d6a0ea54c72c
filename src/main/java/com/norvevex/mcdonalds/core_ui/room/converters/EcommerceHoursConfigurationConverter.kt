/*
 * Saves a RoomEcommerceHoursConfiguration object as Gson JSON text and parses it back when Room
 * reads the column.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration

class EcommerceHoursConfigurationConverter {
    @TypeConverter
    fun toEcommerceHoursConfiguration(value: String?) = value?.let {
        // Parse errors are caught and turned into null, so a corrupt value reads as no
        // configuration instead of failing the query.
        runCatching {
            GsonBuilder().create().fromJson<RoomEcommerceHoursConfiguration>(
                value,
                object : TypeToken<RoomEcommerceHoursConfiguration>() {}.type
            )
        }.getOrNull()
    }

    /**
     * Null is stored as an empty string, which Gson parses back to null.
     */
    @TypeConverter
    fun fromEcommerceHoursConfiguration(ecommerceHoursConfiguration: RoomEcommerceHoursConfiguration?) =
        ecommerceHoursConfiguration?.let { GsonBuilder().create().toJson(it) } ?: ""
}
