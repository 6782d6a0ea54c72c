package com.oblazo.android.commons.utils

import android.content.Context

/**
 * The SDK's logger: d() or w() sets the message and its level, writeLog() writes it to the
 * system log under the tag.
 */
class Log(private val tag: String, private val context: Context?) {

    private var priority = android.util.Log.DEBUG
    private var message: String? = null

    fun d(message: String?): Log = set(android.util.Log.DEBUG, message)

    fun w(message: String?): Log = set(android.util.Log.WARN, message)

    fun writeLog() {
        android.util.Log.println(priority, tag, message ?: "")
    }

    private fun set(priority: Int, message: String?): Log {
        this.priority = priority
        this.message = message
        return this
    }
}
