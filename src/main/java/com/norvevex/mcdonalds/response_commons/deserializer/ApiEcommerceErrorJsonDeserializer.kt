package com.norvevex.mcdonalds.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import java.lang.reflect.Type

/**
 * Reads an ecommerce error body ({"status", "message"}, the status holding the error code) as a
 * NetworkError; null when the body is not a JSON object. The importers name this package.
 */
class ApiEcommerceErrorJsonDeserializer : JsonDeserializer<ApiError> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): ApiError? = (json as? JsonObject)?.let { body ->
        NetworkError(
            codeInt = body.get("status")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: -1,
            message = body.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        )
    }
}
