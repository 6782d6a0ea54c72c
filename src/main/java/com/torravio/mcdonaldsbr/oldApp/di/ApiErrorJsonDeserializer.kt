/*
 * Turns an error JSON element into an ApiError by handing it to the Gson context as one of two
 * concrete error types. The first attempt's result is returned as is, and any exception it throws
 * leads to a second attempt.
 */
package com.torravio.mcdonaldsbr.oldApp.di

import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.IMError
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {

    // Tries the AOP error format first and falls back to the IM error format
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): ApiError? {

        try {
            // When context is null this returns null without trying either type. Any exception
            // here, not just a parse failure, sends control to the fallback.
            return context?.deserialize<AopError>(json, AopError::class.java)
        } catch (e: Exception) {
            // An exception thrown by this second attempt is not caught and reaches Gson's caller.
            return context?.deserialize<IMError>(json, IMError::class.java)
        }
    }
}
