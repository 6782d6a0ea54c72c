/*
 * Saves a list of DetailOrderResultRoom as Gson JSON text and parses it back.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.room.room_model.DetailOrderResultRoom

class DetailOrderResultConverter {
    @TypeConverter
    fun toDetailOrderResult(value: String?) = value?.let {
        // Malformed JSON is caught and yields null rather than throwing while Room reads the row.
        runCatching {
            GsonBuilder().create().fromJson<List<DetailOrderResultRoom>>(
                value,
                object : TypeToken<List<DetailOrderResultRoom>>() {}.type
            )
        }.getOrNull()
    }

    /**
     * A null list is written as an empty string, which Gson parses back to null.
     */
    @TypeConverter
    fun fromDetailOrderResult(entity: List<DetailOrderResultRoom>?) =
        entity?.let { GsonBuilder().create().toJson(it) } ?: ""
}
