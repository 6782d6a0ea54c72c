/*
 * Stores each trace as a Crashlytics custom key named by the tag, so a later trace under the same
 * tag replaces the earlier one.
 */
package com.torravio.mcdonaldsbr.services.crashlytics

import com.torravio.data.crashlytics.CrashlyticsDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsDataSourceImpl(private val crashlytics: FirebaseCrashlytics) :
    CrashlyticsDataSource {

    override fun sendCrashlyticsTrace(tag: String, trace: String) {
        crashlytics.setCustomKey(tag, trace)
    }
}
