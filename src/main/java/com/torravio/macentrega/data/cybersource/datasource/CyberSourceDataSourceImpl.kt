package com.torravio.macentrega.data.cybersource.datasource

import android.content.Context
import com.torravio.macentrega.data.cybersource.config.ConfigHelper
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Takes no constructor arguments, which lets the manager's companion build it directly.
 */
class CyberSourceDataSourceImpl : CyberSourceDataSource {
    /**
     * Sets up the device profiling (TrustDefender) with the plugin's configuration and answers the new session's id,
     * which the payment then sends as its device fingerprint.
     */
    override suspend fun generateSessionId(context: Context): String {
        return suspendCoroutine { continuation ->
            ConfigHelper.setConfigInTrustDefender(ConfigHelper.getConfig(context))
            continuation.resume(UUID.randomUUID().toString())
        }
    }
}
