package com.torravio.mcdonaldsbr.di

import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.IMError
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Class that returns the object that receive the error, specifies the object type that will correspond to the errors responses
 */

class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {

  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): ApiError? {
    // Gson first tries AopError; any exception thrown while mapping falls back to IMError. A null
    // context makes the result null without trying either.
    return try {
      context?.deserialize<AopError>(
        json, AopError::class.java)
    } catch (exception: Exception) {
      context?.deserialize<IMError>(json,
        IMError::class.java)
    }
  }

}
