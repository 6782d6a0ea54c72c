/*
 * Reports a database failure to Crashlytics by setting its message as a custom key, then recording
 * it as an IOException.
 */
package com.torravio.mcdonalds.core.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

fun logDatabaseError(message: String) {
    FirebaseCrashlytics.getInstance().setCustomKey("KEY", message)
    FirebaseCrashlytics.getInstance().recordException(IOException(message))
}
