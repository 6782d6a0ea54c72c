// Stand-in for the Salesforce in-app messaging SDK's core client (not served by any registry here): a plain
// stand-in, as no chat server can be had. Only the members the app calls; it connects to nothing.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.net.URL

/** The service a client talks to: its URL, organization and deployment. */
class CoreConfiguration(
    val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String
) : Configuration

/** Fills the hidden pre-chat fields before a conversation starts. */
interface PreChatValuesProvider {
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}

/** A conversation client; the stand-in keeps the registered provider and opens no connection. */
class CoreClient private constructor(val context: Context, val configuration: Configuration) {

    var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /** Builds clients: CoreClient.factory.create(context, configuration). */
    class Factory {
        fun create(context: Context, configuration: Configuration): CoreClient =
            CoreClient(context.applicationContext ?: context, configuration)
    }

    companion object {
        val factory = Factory()
    }
}
