/*
 * Passes a typing indicator event to the wrapped collector only when DateUtils.isWithinFiveSeconds
 * accepts its entry timestamp.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RecentTypingCollector(
    private val collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>
) : FlowCollector<CoreEvent.ConversationEvent.TypingIndicator> {

    override suspend fun emit(value: CoreEvent.ConversationEvent.TypingIndicator) {
        // Events that fail this check are dropped, not delayed or queued.
        if (DateUtils.isWithinFiveSeconds(value.conversationEntry.timestamp)) {
            collector.emit(value)
        }
    }
}
