/*
 * Gson deserializer that turns a middleware error JSON into a NetworkError by delegating to the
 * deserialization context, yielding null instead of failing when parsing throws.
 */
package com.norvevex.mcdonalds.response_mdw.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import java.lang.reflect.Type

/**
 * Reads the "error" of a middleware reply ({"code", "message"}); null when it cannot be parsed.
 */
class ApiMiddlewareErrorJsonDeserializer : JsonDeserializer<ApiError> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): ApiError? = try {
        // A null context gives null without parsing; asking for the concrete NetworkError class
        // makes any result a NetworkError.
        context?.deserialize<NetworkError>(json, NetworkError::class.java)
    } catch (e: JsonParseException) {
        // Only JsonParseException and its subclasses, such as syntax errors, become null; other
        // exceptions still propagate.
        null
    }
}
