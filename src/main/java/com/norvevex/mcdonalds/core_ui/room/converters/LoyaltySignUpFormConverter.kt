/*
 * Saves a list of LoyaltySignUpFormRoom as Gson JSON text and parses it back.
 */
package com.norvevex.mcdonalds.core_ui.room.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom

class LoyaltySignUpFormConverter {
    @TypeConverter
    fun toLoyaltySignUpForm(value: String?) = value?.let {
        // Malformed JSON is caught and yields null rather than throwing while Room reads the row.
        runCatching {
            GsonBuilder().create().fromJson<List<LoyaltySignUpFormRoom>>(
                value,
                object : TypeToken<List<LoyaltySignUpFormRoom>>() {}.type
            )
        }.getOrNull()
    }

    /**
     * A null list is written as an empty string, which Gson parses back to null.
     */
    @TypeConverter
    fun fromLoyaltySignUpForm(entity: List<LoyaltySignUpFormRoom>?) =
        entity?.let { GsonBuilder().create().toJson(it) } ?: ""
}
