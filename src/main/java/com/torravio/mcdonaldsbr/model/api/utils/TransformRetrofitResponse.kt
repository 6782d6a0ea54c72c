/*
 * Builds string maps of HTTP call details for logging, either from a Retrofit response or from
 * values the caller supplies. Both builders write under the same key constants, so a consumer can
 * read either map the same way. The string-argument builder never writes the request-body key and
 * stores an empty string for each missing value.
 */
package com.torravio.mcdonaldsbr.model.api.utils

import java.io.IOException
import java.util.HashMap

import okhttp3.RequestBody

import okio.Buffer

import retrofit2.Response

/**
 * Collects status, URL, message, the request body's length (never its text, which may hold
 * credentials), headers and response body into one string map for logging.
 */
fun <ApiResponse> transformResponseToMap(response: Response<ApiResponse>):
        HashMap<String, String> {
    val map = hashMapOf<String, String>()
    map[LOG_RESPONSE_CODE] = response.code().toString()
    map[LOG_RESPONSE_URL] = response.raw().request.url.toString()
    map[LOG_RESPONSE_MESSAGE] = response.message()
    // Only the length is stored; bodyToString yields an empty string for a request without a body
    // or when writing fails, so those requests log 0 chars.
    map[LOG_REQUEST_BODY] = "[omitted, ${bodyToString(response.raw().request.body).length} chars]"
    // The headers stored under this key are those of the raw request.
    map[LOG_RESPONSE_HEADERS] = response.raw().request.headers.toString()
    // Retrofit returns a null body for unsuccessful responses, and toString on that null stores
    // the text "null".
    map[LOG_RESPONSE_BODY] = response.body().toString()
    return map
}

const val LOG_RESPONSE_CODE = "LOG_RESPONSE_CODE"
const val LOG_RESPONSE_HEADERS = "LOG_RESPONSE_HEADERS"
const val LOG_REQUEST_BODY = "LOG_REQUEST_BODY"
const val LOG_RESPONSE_BODY = "LOG_RESPONSE_BODY"
const val LOG_RESPONSE_URL = "LOG_URL"
const val LOG_RESPONSE_MESSAGE = "LOG_RESPONSE_MESSAGE"

fun transformResponseToMap(url: String? = null,
                           errorCode: String? = null,
                           msg: String? = null,
                           headers: String? = null,
                           response: String? = null):
        HashMap<String, String> {
    val map = hashMapOf<String, String>()

    map[LOG_RESPONSE_CODE] = errorCode ?: ""
    map[LOG_RESPONSE_URL] = url ?: ""
    map[LOG_RESPONSE_MESSAGE] = msg ?: ""
    map[LOG_RESPONSE_HEADERS] = headers ?: ""
    map[LOG_RESPONSE_BODY] = response ?: ""
    return map
}

/**
 * Writes the body into an in-memory Okio buffer and reads it back as UTF-8; a null body writes
 * nothing, which gives an empty string.
 */
private fun bodyToString(request: RequestBody?): String =
        try {
            val buffer = Buffer()
            request?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }
