package com.norvevex.mcdonalds.response_commons.errors

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.errors_im.extensions.toIMFailure
import com.norvevex.mcdonalds.errors_im.models.IMError
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import loyalty.com.mcdo.mcdonalds.errors_loyalty.mapper.LoyaltyFailureMapper
import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.ExtraError
import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.LoyaltyError
import retrofit2.Response

private const val HTTP_UNAUTHORIZED = 401

/**
 * Turns an error reply into a Failure: its body is read once, the error is reported to
 * analytics, and an unauthorized status becomes Failure.NotAuthorized.
 */
fun <T> Response<T>.manageError(
    requestType: ServiceRequestType?,
    analyticsManager: AnalyticsManager
): Failure {
    val error = errorBody()?.string().toApiError(requestType) ?: NetworkError(code(), message())
    OtherCrashlyticsError(error.codeInt).log(analyticsManager, this)
    return if (code() == HTTP_UNAUTHORIZED) Failure.NotAuthorized(error.message)
    else error.getFailure(requestType)
}

@JvmName("manageErrorOf")
fun <T> manageError(
    response: Response<T>,
    serviceType: ServiceRequestType?,
    analyticsManager: AnalyticsManager
): Failure = response.manageError(serviceType, analyticsManager)

/**
 * The Failure of an error sent by a back end, from its code and message; a loyalty error is mapped
 * by its code and reason.
 */
fun ApiError.getFailure(serviceType: ServiceRequestType?): Failure =
    codeString?.takeIf { serviceType == ServiceRequestType.IM }?.toIMFailure()
        ?: (this as? LoyaltyError)?.let { LoyaltyFailureMapper(it.codeString, it.message, it.extra?.reason).get() }
        ?: NetworkFailureMapper(codeInt, message ?: errorMessage).get()

/**
 * Reads {"code", "message"} from the error body; the middleware nests it under "error", the
 * ecommerce back end sends its code as "status", and the identity service's body is an IMError
 * (a text code, or the first field of its errors), and the loyalty service's a LoyaltyError under "error"
 * (its code as text, and the reason of its extra). Null when the body is missing or not JSON.
 */
private fun String?.toApiError(serviceType: ServiceRequestType?): ApiError? = try {
    this?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject?.let { root ->
        if (serviceType == ServiceRequestType.IM) {
            // Read field by field: IMError is a Throwable, whose fields Gson's reflection can't reach on a JVM host
            val errors = root.getAsJsonObjectOrNull("errors")?.entrySet()?.associate { (key, value) ->
                key to (value.takeIf { it.isJsonPrimitive }?.asString ?: value.toString())
            }
            return@let IMError(root.textOrNull("code") ?: errors?.keys?.firstOrNull(), root.textOrNull("error"), errors)
        }
        // Read field by field: Gson refuses LoyaltyError, whose message repeats ApiError's.
        if (serviceType == ServiceRequestType.Loyalty) return@let root.getAsJsonObjectOrNull("error")?.let { error ->
            val extra = error.getAsJsonObjectOrNull("extra")
            LoyaltyError(error.textOrNull("code"), error.textOrNull("message"), extra?.let { ExtraError(it.textOrNull("field"), it.textOrNull("reason")) })
        }
        val error = root.getAsJsonObjectOrNull("error") ?: root
        val code = error.intOrNull("code")
            ?: error.intOrNull("status").takeIf { serviceType == ServiceRequestType.Ecommerce }
            ?: -1
        val message = error.textOrNull("message")
        NetworkError(code, message)
    }
} catch (e: Exception) {
    null
}

private fun JsonObject.getAsJsonObjectOrNull(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

private fun JsonObject.textOrNull(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.intOrNull(name: String): Int? =
    get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
