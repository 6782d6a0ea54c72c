/*
 * Records response parsing failures: every map entry is first set as a Crashlytics custom key, so
 * those keys are attached before the JSONException is recorded.
 */
package com.torravio.mcdonalds.core.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap
import org.json.JSONException

fun logParseError(exceptionMessage: String, mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(exceptionMessage))
}

fun logParseError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    FirebaseCrashlytics.getInstance().recordException(JSONException(""))
}
