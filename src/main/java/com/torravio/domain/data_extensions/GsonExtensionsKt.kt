/*
 * Reified overload that builds the TypeToken, so generic targets keep their type arguments.
 */
package com.torravio.domain.data_extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T {
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}
