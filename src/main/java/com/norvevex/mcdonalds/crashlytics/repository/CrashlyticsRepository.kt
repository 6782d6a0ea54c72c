/*
 * Passes each trace and its tag straight to the crash-reporting data source, with no filtering or
 * formatting.
 */
package com.norvevex.mcdonalds.crashlytics.repository

import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource

class CrashlyticsRepository(
    private val crashlyticsDataSource: CrashlyticsDataSource
) {

    fun sendCrashlyticsTrace(tag: String, trace: String) = crashlyticsDataSource.sendCrashlyticsTrace(
        tag = tag,
        trace = trace
    )
}
