/*
 * Reports HTTP error responses to Crashlytics as non-fatal NetworkErrorException reports.
 * logServerError reads the status code from the map's LOG_RESPONSE_CODE entry and picks one
 * per-code helper. Each helper copies all map entries into custom keys through
 * sendKeysToCrashlytics and then logs a new NetworkErrorException, so the helpers differ only in
 * name.
 */
package com.torravio.mcdonaldsbr.utils.logging

import android.accounts.NetworkErrorException
import com.crashlytics.android.Crashlytics

internal fun logServerError(mapResponse: HashMap<String, String>) {
    // A missing entry gives null, which matches no branch, so nothing is logged; a non-numeric
    // value makes toInt throw NumberFormatException.
    val httpCode: Int? = mapResponse["LOG_RESPONSE_CODE"]?.toInt()

    // The first matching branch wins, so 403 and 404 are handled before the 405..499 range; codes
    // such as 400 or 401 match nothing and are dropped.
    when {
        httpCode == 403 -> log403ForbiddenError(mapResponse)
        httpCode == 404 -> log404NotFoundError(mapResponse)
        // For example, a 418 response lands here, since 403 and 404 were already taken above.
        httpCode in 405..499 -> log4xxError(mapResponse)
        httpCode == 409 -> log409Error(mapResponse)
        httpCode == 500 -> log500InternalServerError(mapResponse)
        httpCode == 502 -> log502BadGatewayError(mapResponse)
        httpCode == 503 -> log503ServiceUnavailableError(mapResponse)
        httpCode == 504 -> log504TimeoutError(mapResponse)
        // 501 is listed on its own because 500 and 502 to 504 have their own branches; for
        // example, 507 goes to log5xxError, while 600 matches nothing.
        httpCode == 501 || httpCode in 505..599 -> log5xxError(mapResponse)
    }
}

private fun log403ForbiddenError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log404NotFoundError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log409Error(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log4xxError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log500InternalServerError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log502BadGatewayError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log503ServiceUnavailableError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log504TimeoutError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

private fun log5xxError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    Crashlytics.logException(NetworkErrorException())
}

/**
 * Copies each entry as a string custom key, so an empty map sets nothing, and a key already set by
 * an earlier report gets the new value.
 */
internal fun sendKeysToCrashlytics(mapResponse: HashMap<String, String>) {
    mapResponse.forEach { Crashlytics.setString(it.key, it.value) }
}
