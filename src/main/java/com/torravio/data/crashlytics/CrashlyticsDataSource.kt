/*
 * Internal contract for sending a tagged trace string to crash reporting.
 */
package com.torravio.data.crashlytics

internal interface CrashlyticsDataSource {

    fun sendCrashlyticsTrace(tag: String, trace: String)
}
