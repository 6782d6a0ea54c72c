/*
 * A contract for sending a tagged trace string to crash reporting.
 */
package com.norvevex.mcdonalds.crashlytics.datasource

interface CrashlyticsDataSource {
    fun sendCrashlyticsTrace(tag: String, trace: String)
}
