/*
 * Implements Logger by passing each call on to this package's Crashlytics helpers. Database errors
 * go to logDatabaseError, server errors to logServerError and parse errors to logParseError. The
 * overloads that take separate request fields first build a string map with
 * transformResponseToMap. That way both forms of each call reach the same helper with a map of
 * keys.
 */
package com.torravio.mcdonaldsbr.utils.logging

import com.crashlytics.android.Crashlytics
import com.torravio.mcdonalds.core.utils.LogKey
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import javax.inject.Inject

open class CrashlyticsLogger @Inject constructor() :
    Logger {
    override fun logDatabaseErrorQuery(message: String) {
        logDatabaseError(message)
    }

    override fun logServerErrorResponse(mapResponse: HashMap<String, String>) {
        logServerError(mapResponse)
    }

    override fun logServerErrorResponse(
        url: String?,
        errorCode: Int?,
        msg: String?,
        headers: String,
        response: String
    ) {
        // errorCode is turned into text only when present; a null code is passed on as null.
        logServerError(transformResponseToMap(url, errorCode?.toString(), msg, headers, response))
    }

    override fun logParseErrorResponse(
        exceptionMessage: String?,
        mapResponse: HashMap<String, String>
    ) {
        // A null exception message becomes an empty string, because logParseError takes a non-null
        // message.
        logParseError(exceptionMessage.orEmpty(), mapResponse)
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
            transformResponseToMap(requestUrl, code?.toString(), msg, headers, response)
        )
    }

    override fun logCustomKey(key: LogKey, value: String) {
        // Sets the key named by logKey directly; no exception is reported here.
        Crashlytics.setString(key.logKey, value)
    }
}
