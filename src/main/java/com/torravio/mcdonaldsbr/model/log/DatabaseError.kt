/*
 * Records a database failure as an IOException after storing its message under the fixed custom
 * key "KEY".
 */
package com.torravio.mcdonaldsbr.model.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

fun logDatabaseError(message: String) {
    FirebaseCrashlytics.getInstance().apply {
        setCustomKey("KEY", message)
        recordException(IOException(message))
    }
}
