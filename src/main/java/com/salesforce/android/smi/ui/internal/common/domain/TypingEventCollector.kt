/*
 * Narrows conversation events to typing indicator events, forwarding only those and dropping every
 * other event subtype before it reaches the downstream collector.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventCollector(
    private val collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>
) : FlowCollector<CoreEvent.ConversationEvent> {

    override suspend fun emit(value: CoreEvent.ConversationEvent) {
        if (value is CoreEvent.ConversationEvent.TypingIndicator) {
            collector.emit(value)
        }
    }
}
