/*
 * Implements Logger by sending each kind of failure to its matching top-level helper
 * (logDatabaseError, logServerError or logParseError). The raw-field overloads first pack the
 * request details into a string map with transformResponseToMap, so both forms of a report reach
 * the same helper. Custom keys go straight to the FirebaseCrashlytics singleton.
 */
package com.torravio.mcdonalds.core.logging

import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : Logger {
    override fun logDatabaseErrorQuery(message: String) = logDatabaseError(message)

    override fun logServerErrorResponse(mapResponse: HashMap<String, String>) = logServerError(mapResponse)

    /**
     * A null errorCode turns into the text "null" through Kotlin's nullable toString, so the map
     * never holds a missing code.
     */
    override fun logServerErrorResponse(
        url: String?,
        errorCode: Int?,
        msg: String?,
        headers: String,
        response: String
    ) = logServerError(
        transformResponseToMap(url, errorCode.toString(), msg, headers, response)
    )

    /**
     * A null exception message is logged as an empty string, because logParseError needs a
     * non-null message.
     */
    override fun logParseErrorResponse(
        exceptionMessage: String?,
        mapResponse: HashMap<String, String>
    ) = logParseError(exceptionMessage ?: "", mapResponse)

    override fun logParseErrorResponse(
        exceptionMessage: String,
        requestUrl: String?,
        code: Int?,
        msg: String?,
        headers: String,
        response: String
    ) = logParseError(
        exceptionMessage,
        transformResponseToMap(requestUrl, code.toString(), msg, headers, response)
    )

    /**
     * The key and value are set on the Crashlytics instance and go with the reports it sends
     * later.
     */
    override fun logCustomKey(key: LogKey, value: String) =
        FirebaseCrashlytics.getInstance().setCustomKey(key.logKey, value)
}
