/*
 * Reports a JSON parse failure. Every map entry is sent as a Crashlytics custom key before a
 * JSONException is recorded with the given message, or with an empty one.
 */
package com.torravio.mcdonaldsbr.model.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException

fun logParseError(exceptionMessage: String, mapResponse: HashMap<String, String?>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(exceptionMessage))
}

fun logParseError(mapResponse: HashMap<String, String?>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(""))
}
