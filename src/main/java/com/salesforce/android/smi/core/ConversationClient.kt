package com.salesforce.android.smi.core

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow

/** One conversation of a core client: the events it reports. */
interface ConversationClient {
    val events: Flow<CoreEvent.ConversationEvent>
}
