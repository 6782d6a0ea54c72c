/*
 * Declares how a device-profiling session id is produced from an Android context.
 */
package com.torravio.macentrega.data.cybersource.datasource

import android.content.Context

interface CyberSourceDataSource {
    suspend fun generateSessionId(context: Context): String
}
