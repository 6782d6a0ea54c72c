/*
 * Adapters that put error details into map form before handing them to logParseError, plus a
 * setter for Crashlytics custom keys named by LogKey.
 */
package com.torravio.mcdonalds.core.logging

import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap

fun logParseErrorResponse(exceptionMessage: String?, mapResponse: HashMap<String, String>) =
    logParseError(exceptionMessage.orEmpty(), mapResponse)

/**
 * Goes through the map-only overload, so the recorded exception carries an empty message.
 */
fun logParseErrorResponse(code: String?, message: String?) =
    logParseError(transformResponseToMap(errorCode = code, msg = message))

fun logCustomKey(key: LogKey, value: String) {
    FirebaseCrashlytics.getInstance().setCustomKey(key.logKey, value)
}
