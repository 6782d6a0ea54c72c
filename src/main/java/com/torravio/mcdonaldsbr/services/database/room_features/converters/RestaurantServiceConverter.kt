/*
 * Lets Room keep a list of RestaurantService in one text column as a JSON array, written and read
 * with a default Gson instance.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.converters

import androidx.room.TypeConverter
import com.torravio.domain.restaurants.RestaurantService
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class RestaurantServiceConverter {
    @TypeConverter
    fun toRestaurantServiceList(value: String): List<RestaurantService> =
        kotlin.runCatching {
            GsonBuilder()
                .create()
                .fromJson<List<RestaurantService>>(
                    value,
                    object : TypeToken<List<RestaurantService>>() {}.type
                )
        }.getOrNull().orEmpty()

    @TypeConverter
    fun fromRestaurantServiceList(list: List<RestaurantService>): String = GsonBuilder()
        .create()
        .toJson(list)
}
