/*
 * Single-method callback that logs an analytics event given as one string.
 */
package com.ralnotra.speechrec.listener

interface AnalyticsCallback {
    fun logEvent(value : String)
}
