package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.GsonBuilder

internal object JsonTransformer {

    /**
     * One shared Gson instance, used for serializing only.
     */
    private val gson = GsonBuilder().create()

    fun <T> toJson(value: T, clazz: Class<T>): String = gson.toJson(value, clazz)

    // Yields null when the string can't be parsed into the given class
    fun <T> fromJson(json: String, clazz: Class<T>): T? = runCatching {
        // Parse failures are caught by runCatching, so a corrupt or outdated stored string gives
        // null instead of throwing.
        GsonBuilder().create().fromJson(
            json,
            clazz
        )
    }.getOrNull()
}
