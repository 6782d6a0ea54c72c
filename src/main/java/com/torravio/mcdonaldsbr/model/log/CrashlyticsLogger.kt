/*
 * Implements Logger by passing each report to the top-level Crashlytics helpers: database errors
 * to logDatabaseError, server and parse failures to logServerError and logParseError, and custom
 * keys straight to the Crashlytics instance. The overloads that take raw values first build a map
 * with transformResponseToMap, so they follow the same path as the map-based overloads.
 */
package com.torravio.mcdonaldsbr.model.log

import com.torravio.mcdonaldsbr.model.api.utils.transformResponseToMap
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : Logger {

    override fun logDatabaseErrorQuery(message: String) {
        logDatabaseError(message)
    }

    override fun logServerErrorResponse(mapResponse: HashMap<String, String?>) {
        logServerError(mapResponse)
    }

    override fun logServerErrorResponse(
        url: String?,
        errorCode: Int?,
        msg: String?,
        headers: String,
        response: String
    ) {
        // A null errorCode becomes the string "null" through Kotlin's nullable toString; it does
        // not become an empty value.
        logServerError(transformResponseToMap(url, errorCode.toString(), msg, headers, response))
    }

    override fun logParseErrorResponse(
        exceptionMessage: String?,
        mapResponse: HashMap<String, String?>
    ) {
        // A null exception message is recorded as an empty one.
        logParseError(exceptionMessage ?: "", mapResponse)
    }

    override fun logParseErrorResponse(
        exceptionMessage: String,
        requestUrl: String?,
        code: Int?,
        msg: String?,
        headers: String,
        response: String
    ) {
        logParseError(
            exceptionMessage,
            transformResponseToMap(requestUrl, code.toString(), msg, headers, response)
        )
    }

    override fun logCustomKey(key: LogKey, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key.logKey, value)
    }
}
