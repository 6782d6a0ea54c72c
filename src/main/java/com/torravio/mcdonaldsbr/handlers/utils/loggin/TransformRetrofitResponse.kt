/*
 * Flattens HTTP failures into a string map whose keys are the LOG_ constants, for use by the
 * Crashlytics loggers. One overload takes loose nullable fields, and the other reads a Retrofit
 * Response and its raw OkHttp request.
 */
package com.torravio.mcdonaldsbr.handlers.utils.loggin

import okhttp3.RequestBody
import retrofit2.Response
import java.io.IOException

const val LOG_RESPONSE_URL = "LOG_URL"
const val LOG_RESPONSE_CODE = "LOG_RESPONSE_CODE"
const val LOG_RESPONSE_MESSAGE = "LOG_RESPONSE_MESSAGE"
const val LOG_REQUEST_BODY = "LOG_REQUEST_BODY"
const val LOG_RESPONSE_HEADERS = "LOG_RESPONSE_HEADERS"
const val LOG_RESPONSE_BODY = "LOG_RESPONSE_BODY"

/**
 * Each null argument becomes an empty string, and LOG_REQUEST_BODY is never set here.
 */
fun transformResponseToMap(
    url: String? = null,
    errorCode: String? = null,
    msg: String? = null,
    headers: String? = null,
    response: String? = null
): HashMap<String, String> {
    val stringResponse = HashMap<String, String>()
    stringResponse[LOG_RESPONSE_CODE] = errorCode.orEmpty()
    stringResponse[LOG_RESPONSE_URL] = url.orEmpty()
    stringResponse[LOG_RESPONSE_MESSAGE] = msg.orEmpty()
    stringResponse[LOG_RESPONSE_HEADERS] = headers.orEmpty()
    stringResponse[LOG_RESPONSE_BODY] = response.orEmpty()

    return stringResponse
}

fun <ApiResponse> transformResponseToMap(response: Response<ApiResponse>): HashMap<String, String> {
    val stringResponse = HashMap<String, String>()
    stringResponse[LOG_RESPONSE_CODE] = response.code().toString()
    stringResponse[LOG_RESPONSE_URL] = response.raw().request.url.toString()
    stringResponse[LOG_RESPONSE_MESSAGE] = response.message()
    stringResponse[LOG_REQUEST_BODY] = bodyToString(response.raw().request.body)
    // Stores only the request's header names, joined with ", ", without their values.
    stringResponse[LOG_RESPONSE_HEADERS] = response.raw().request.headers.names().joinToString()
    // A null body yields the text "null".
    stringResponse[LOG_RESPONSE_BODY] = response.body().toString()

    return stringResponse
}

/**
 * Describes the body by content type and length, not its content. A missing body gives an empty
 * string, and so does an IOException.
 */
private fun bodyToString(request: RequestBody?): String {
    return try {
        if (request != null) {
            "${request.contentType()} (${request.contentLength()} bytes)"
        } else ""
    } catch (e: IOException) {
        ""
    }
}
