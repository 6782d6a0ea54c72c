package com.torravio.macentrega.data.cybersource.datasource

import android.content.Context
import kotlin.coroutines.suspendCoroutine

/**
 * Takes no constructor arguments, which lets the manager's companion build it directly.
 */
class CyberSourceDataSourceImpl : CyberSourceDataSource {
    override suspend fun generateSessionId(context: Context): String {
        // The continuation is never resumed, so this call stays suspended.
        return suspendCoroutine { continuation ->
        }
    }
}
