// Stand-in for the Salesforce in-app messaging SDK's UI client (not served by any registry here): a plain
// stand-in, as no chat server can be had. Opening the conversation logs that the chat is unavailable.
package com.salesforce.android.smi.ui

import android.content.Context
import android.util.Log
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import java.util.UUID

/** The core configuration and the id of the conversation the UI opens. */
class UIConfiguration(
    val coreConfiguration: CoreConfiguration,
    val conversationId: UUID
) : Configuration by coreConfiguration

class UIClient private constructor(val configuration: UIConfiguration) {

    /** No chat service here: nothing opens, the request is logged. */
    fun openConversationActivity(context: Context) {
        Log.w("UIClient", "chat unavailable: no messaging service for conversation ${configuration.conversationId}")
    }

    /** Builds clients: UIClient.factory.create(configuration). */
    class Factory {
        fun create(configuration: UIConfiguration): UIClient = UIClient(configuration)
    }

    companion object {
        val factory = Factory()
    }
}
