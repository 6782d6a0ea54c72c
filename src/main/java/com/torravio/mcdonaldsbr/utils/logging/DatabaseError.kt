/*
 * Reports a database failure as a non-fatal IOException, after storing its message.
 */
package com.torravio.mcdonaldsbr.utils.logging

import com.crashlytics.android.Crashlytics
import java.io.IOException

internal fun logDatabaseError(message: String) {
    // Every call writes this same fixed key, so each report replaces the previous message.
    Crashlytics.setString("KEY", message)
    val exception = IOException(message)
    Crashlytics.logException(exception)
}
