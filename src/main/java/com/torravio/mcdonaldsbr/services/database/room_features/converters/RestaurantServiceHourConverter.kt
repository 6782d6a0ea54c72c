/*
 * Room type converter that stores RestaurantServiceHours as a JSON string through Gson and reads
 * it back, building a new Gson instance on each call.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.converters

import androidx.room.TypeConverter
import com.torravio.domain.restaurants.RestaurantServiceHours
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class RestaurantServiceHourConverter {
    @TypeConverter
    fun toRestaurantServiceList(value: String?): RestaurantServiceHours? {
        val listType = object : TypeToken<RestaurantServiceHours>() {}.type
        // A null column gives null, and a string Gson cannot parse also gives null instead of
        // throwing.
        return value?.let { runCatching { GsonBuilder().create().fromJson<RestaurantServiceHours>(it, listType) }.getOrNull() }
    }

    @TypeConverter
    fun fromRestaurantServiceList(restaurantServiceHour: RestaurantServiceHours?): String? {
        return restaurantServiceHour?.let { GsonBuilder().create().toJson(restaurantServiceHour) }.orEmpty()
    }
}
