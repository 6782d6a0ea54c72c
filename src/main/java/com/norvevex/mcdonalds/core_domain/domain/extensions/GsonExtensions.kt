/*
 * Lets callers deserialize JSON into a generic type without building a TypeToken by hand.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)
