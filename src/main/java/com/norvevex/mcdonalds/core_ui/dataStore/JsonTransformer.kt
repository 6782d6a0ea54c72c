package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.GsonBuilder

internal object JsonTransformer {

    /**
     * One shared Gson instance, used for serializing only.
     */
    private val gson = GsonBuilder().create()

    fun <T : Any> T.toJson(clazz: Class<T>): String = gson.toJson(this, clazz)

    // Yields null when the string can't be parsed into the given class
    fun <T> String.fromJson(clazz: Class<T>): T? = runCatching {
        // Parse failures are caught by runCatching, so a corrupt or outdated stored string gives
        // null instead of throwing.
        GsonBuilder().create().fromJson(
            this,
            clazz
        )
    }.getOrNull()
}
