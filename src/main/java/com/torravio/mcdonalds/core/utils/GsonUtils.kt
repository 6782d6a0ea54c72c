/*
 * Lets Gson parse generic types such as List<T> from a reified type.
 */
package com.torravio.mcdonalds.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String) : T
        = fromJson(json, object: TypeToken<T>() {}.type)
