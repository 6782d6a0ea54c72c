package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** What the core client reports while a conversation runs. */
sealed interface CoreEvent {
    sealed interface ConversationEvent : CoreEvent {
        /** A participant started or stopped typing; [conversationEntry] is the typing entry. */
        data class TypingIndicator(
            val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus
        ) : ConversationEvent
    }
}
