/*
 * Gson conversions to and from JSON text, plus a check of whether a string parses as a JSON object
 * or array.
 */
package com.norvevex.mcdonalds.core_ui.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun <T: Any> T.toJson(): String {
    return GsonBuilder()
        .create()
        .toJson(this)
}

/**
 * The reified TypeToken keeps generic arguments; any parse failure returns null.
 */
inline fun <reified T> String.fromJson(): T? {
    return runCatching {
        val typeToken = object : TypeToken<T>() {}.type
        GsonBuilder()
            .create()
            .fromJson<T>(this, typeToken)
    }.getOrNull()
}
/**
 * Tries an object first, then an array; false only when both throw.
 */
fun String.isJsonString(): Boolean {
    try {
        JSONObject(this)
    } catch (ex: JSONException) {
        try {
            JSONArray(this)
        } catch (ex1: JSONException) {
            return false
        }
    }

    return true
}
