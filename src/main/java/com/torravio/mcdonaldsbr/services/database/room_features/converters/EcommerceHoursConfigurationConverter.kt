/*
 * Lets Room keep an EcommerceHoursConfiguration in one text column as JSON written and read with a
 * default Gson instance.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.converters

import androidx.room.TypeConverter
import com.torravio.domain.restaurants.EcommerceHoursConfiguration
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class EcommerceHoursConfigurationConverter {
    @TypeConverter
    fun toEcommerceHoursConfiguration(value: String?): EcommerceHoursConfiguration? {
        return value?.let {
            // Malformed JSON gives null here instead of an exception during a query; a null column
            // also gives null.
            kotlin.runCatching {
                GsonBuilder().create().fromJson<EcommerceHoursConfiguration>(
                    it, object : TypeToken<EcommerceHoursConfiguration>() {}.type
                )
            }.getOrNull()
        }
    }

    @TypeConverter
    fun fromEcommerceHoursConfiguration(ecommerceHoursConfiguration: EcommerceHoursConfiguration?): String {
        // A null configuration is written as an empty string, which Gson parses back to null, so
        // null survives the round trip.
        return ecommerceHoursConfiguration?.let { GsonBuilder().create().toJson(it) }
            .orEmpty()
    }
}
