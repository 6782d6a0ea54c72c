/*
 * Reports parse failures to Crashlytics. Every variant first copies the response map into custom
 * keys, then records a JSONException carrying the given message or an empty one.
 */
package com.torravio.mcdonaldsbr.handlers.utils.loggin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException

fun logParseError(exceptionMessage: String, mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(exceptionMessage))
}

fun logParseError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(""))
}

fun logParseErrorResponse(
    exceptionMessage: String?,
    mapResponse: HashMap<String, String>
) {
    logParseError(
        exceptionMessage = exceptionMessage.orEmpty(),
        mapResponse = mapResponse
    )
}

fun logParseErrorResponse(
    code: String?,
    message: String?
) {
    // Only code and message carry data here, so the URL, header and body keys are sent as empty
    // strings.
    logParseError(
        transformResponseToMap(
            errorCode = code,
            msg = message
        )
    )
}
