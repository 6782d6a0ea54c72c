/*
 * Builds string maps for logging HTTP exchanges under the LOG_ keys. One overload takes loose,
 * optional strings and stores an empty string for each null. The other reads a Retrofit Response
 * and also adds LOG_REQUEST_BODY, which records only the request body's length.
 */
package com.torravio.mcdonalds.core.utils

import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Response

const val LOG_RESPONSE_CODE = "LOG_RESPONSE_CODE"
const val LOG_RESPONSE_URL = "LOG_URL"
const val LOG_RESPONSE_MESSAGE = "LOG_RESPONSE_MESSAGE"
const val LOG_RESPONSE_HEADERS = "LOG_RESPONSE_HEADERS"
const val LOG_RESPONSE_BODY = "LOG_RESPONSE_BODY"
const val LOG_REQUEST_BODY = "LOG_REQUEST_BODY"

fun transformResponseToMap(
    url: String? = null,
    errorCode: String? = null,
    msg: String? = null,
    headers: String? = null,
    response: String? = null
): HashMap<String, String> {
    val result = HashMap<String, String>()
    result[LOG_RESPONSE_CODE] = errorCode ?: ""
    result[LOG_RESPONSE_URL] = url ?: ""
    result[LOG_RESPONSE_MESSAGE] = msg ?: ""
    result[LOG_RESPONSE_HEADERS] = headers ?: ""
    result[LOG_RESPONSE_BODY] = response ?: ""
    return result
}

/**
 * LOG_RESPONSE_HEADERS here holds the request's headers, not the response's.
 */
fun <ApiResponse> transformResponseToMap(response: Response<ApiResponse>): HashMap<String, String> {
    val result = HashMap<String, String>()
    result[LOG_RESPONSE_CODE] = response.code().toString()
    result[LOG_RESPONSE_URL] = response.raw().request.url.toString()
    result[LOG_RESPONSE_MESSAGE] = response.message()
    // For a body of {"a":1}, this stores "[omitted, 7 chars]".
    result[LOG_REQUEST_BODY] = "[omitted, ${bodyToString(response.raw().request.body).length} chars]"
    result[LOG_RESPONSE_HEADERS] = response.raw().request.headers.toString()
    // A null body is stored as the text "null".
    result[LOG_RESPONSE_BODY] = response.body().toString()
    return result
}

private fun bodyToString(request: RequestBody?): String {
    return try {
        val buffer = Buffer()
        // A null request writes nothing, so it reads back as "", and an IOException also gives "".
        request?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        ""
    }
}
