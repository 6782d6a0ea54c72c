/*
 * Generic Gson helpers: toJson serializes any non-null value, and fromJson parses a string into
 * the requested type.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.converters

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

inline fun <T : Any> T.toJson(): String {
    return GsonBuilder().create().toJson(this)
}

/**
 * Reified T lets the TypeToken keep the full generic type, such as List<String>. Any parse failure
 * yields null.
 */
inline fun <reified T> String.fromJson(): T? {
    return kotlin.runCatching {
        GsonBuilder()
            .create()
            .fromJson<T>(
                this,
                object : TypeToken<T>() {}.type
            )
    }.getOrNull()
}
