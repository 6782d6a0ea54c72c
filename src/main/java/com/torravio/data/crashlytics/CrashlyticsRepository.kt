/*
 * Lets other modules send crash traces by passing each call unchanged to the internal data source.
 */
package com.torravio.data.crashlytics

/**
 * The constructor must be internal, since a public one cannot expose the internal
 * CrashlyticsDataSource type.
 */
class CrashlyticsRepository internal constructor(
    private val crashlyticsDataSource: CrashlyticsDataSource
) {
    fun sendCrashlyticsTrace(tag: String, trace: String) =
        crashlyticsDataSource.sendCrashlyticsTrace(tag, trace)
}
