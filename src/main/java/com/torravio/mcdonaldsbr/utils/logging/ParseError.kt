/*
 * Reports a failed response parse as a non-fatal JSONException, with every map entry attached as a
 * custom key.
 */
package com.torravio.mcdonaldsbr.utils.logging

import com.crashlytics.android.Crashlytics
import org.json.JSONException

internal fun logParseError(exceptionMessage: String, mapResponse: HashMap<String, String>) {
    // Keys are set before logging so the exception report carries them.
    sendKeysToCrashlytics(mapResponse)
    val exception = JSONException(exceptionMessage)
    Crashlytics.logException(exception)
}
