/*
 * Builds string maps of HTTP request and response details for logging, keyed by the constants at
 * the end. One overload takes bare values, one a Retrofit Response and one an OkHttp Response; the
 * last two share bodyToString to render request bodies.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Response
import java.io.IOException

/**
 * Nulls become empty strings, e.g. ("500", null) gives code "500" and message "".
 */
internal fun transformResponseToMap(errorCode: String? = null, msg: String? = null): Map<String, String> = mapOf(
        LOG_RESPONSE_CODE to (errorCode ?: ""),
        LOG_RESPONSE_MESSAGE to (msg ?: "")
)

/**
 * The logged headers are the request's; without responseBody, the parsed body's toString() is
 * logged.
 */
internal fun <ApiResponse> Response<ApiResponse>.transformResponseToMap(responseBody: String? = null): Map<String, String> =
        mapOf(
                LOG_RESPONSE_CODE to code().toString(),
                LOG_RESPONSE_URL to raw().request.url.toString(),
                LOG_RESPONSE_MESSAGE to message(),
                LOG_REQUEST_BODY to bodyToString(raw().request.body),
                LOG_RESPONSE_HEADERS to raw().request.headers.toString(),
                LOG_RESPONSE_BODY to (responseBody ?: body().toString())
        )

/**
 * body.string() consumes the response body, so it cannot be read again afterwards.
 */
@Throws(IOException::class)
internal fun okhttp3.Response.transformResponseToMap(): Map<String, String> =
        mapOf(LOG_RESPONSE_CODE to code.toString(),
                LOG_RESPONSE_URL to request.url.toString(),
                LOG_RESPONSE_MESSAGE to message,
                LOG_REQUEST_BODY to bodyToString(request.body),
                LOG_RESPONSE_HEADERS to request.headers.toMultimap().toList().joinToString(","),
                LOG_RESPONSE_BODY to (body?.string() ?: ""))

/**
 * Copies the body into an okio Buffer and reads it as UTF-8; null or an IOException gives an empty
 * string.
 */
private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request == null) return ""
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }
}

const val LOG_RESPONSE_CODE = "LOG_RESPONSE_CODE"
const val LOG_RESPONSE_URL = "LOG_URL"
const val LOG_RESPONSE_MESSAGE = "LOG_RESPONSE_MESSAGE"
const val LOG_REQUEST_BODY = "LOG_REQUEST_BODY"
const val LOG_RESPONSE_HEADERS = "LOG_RESPONSE_HEADERS"
const val LOG_RESPONSE_BODY = "LOG_RESPONSE_BODY"
