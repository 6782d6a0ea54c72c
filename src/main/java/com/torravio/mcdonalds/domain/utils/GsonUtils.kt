/*
 * A private reified fromJson that passes an anonymous TypeToken's Type, so generic arguments
 * survive erasure.
 */
package com.torravio.mcdonalds.domain.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private inline fun <reified T> Gson.fromJson(json: String?): T = this.fromJson(json, object : TypeToken<T>() {}.type)
