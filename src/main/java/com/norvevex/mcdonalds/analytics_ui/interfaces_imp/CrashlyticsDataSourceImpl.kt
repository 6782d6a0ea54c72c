/*
 * Stores each trace as a Firebase Crashlytics custom key named by tag; a later trace under the
 * same tag overwrites the earlier value.
 */
package com.norvevex.mcdonalds.analytics_ui.interfaces_imp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource

class CrashlyticsDataSourceImpl(
  private val crashlytics: FirebaseCrashlytics,
) : CrashlyticsDataSource {
  override fun sendCrashlyticsTrace(tag: String, trace: String) {
    crashlytics.setCustomKey(tag, trace)
  }
}
