/*
 * Converts a list of RoomRestaurantService to Gson JSON text and back, with both directions
 * non-null.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService

class RestaurantServiceConverter {

    @TypeConverter
    fun toRestaurantServiceList(value: String): List<RoomRestaurantService> = runCatching {
        GsonBuilder().create().fromJson<List<RoomRestaurantService>?>(
            value,
            object : TypeToken<List<RoomRestaurantService>>() {}.type
        )
    }.getOrNull() ?: emptyList()

    @TypeConverter
    fun fromRestaurantServiceList(list: List<RoomRestaurantService>): String = GsonBuilder().create().toJson(list)
}
