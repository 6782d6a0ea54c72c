/*
 * Turns each typing indicator event into a chat feed typing entry. It first updates the
 * participant map and timeout timers held by TypingIndicatorManager, then emits an entry that
 * carries the current set of typing participants.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.senderWithDisplayName
import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorEntryCollector(
    private val collector: FlowCollector<ChatFeedEntry.RealEntry.TypingIndicator>,
    private val manager: TypingIndicatorManager
) : FlowCollector<CoreEvent.ConversationEvent.TypingIndicator> {

    override suspend fun emit(value: CoreEvent.ConversationEvent.TypingIndicator) {
        val (conversationEntry) = value
        val sender = conversationEntry.senderWithDisplayName
        when (value.status) {
            TypingIndicatorStatus.Started -> {
                // Started restarts the sender's 5 second timer before recording the sender, so
                // repeated Started events keep the participant listed.
                manager.startTypingTimeout(value)
                manager.currentParticipants[sender.subject] = sender
            }
            TypingIndicatorStatus.Stopped -> {
                manager.cancelTypingTimeout(sender.subject)
                manager.currentParticipants.remove(sender.subject)
            }
            else -> {}
        }
        // An entry is emitted for every status, including statuses that neither branch handles.
        val entry = ChatFeedEntry.RealEntry.TypingIndicator(
            conversationEntry,
            manager.currentParticipants
        )
        collector.emit(entry)
    }
}
