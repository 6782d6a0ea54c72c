/*
 * Tracks who is typing and builds the feed's typing indicator flow. Client events are narrowed to
 * typing indicators, filtered for recency, merged with synthetic Stopped events from timers, and
 * mapped to entries by a collector that calls back into the timeout methods. The participant map
 * and timer jobs are keyed by sender subject.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.participant.Participant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * This class enables multiple agents / bot types to show typing over an active conversation.
 */
internal class TypingIndicatorManager(
    private val scope: CoroutineScope,
    conversationClient: ConversationClient,
) {

    /**
     * Insertion-ordered, so participants are listed in the order they first started typing.
     */
    internal val currentParticipants = LinkedHashMap<String, Participant>()

    private val timeoutJobs = HashMap<String, Job>()
    private val typingTimeoutFlow = MutableSharedFlow<CoreEvent.ConversationEvent.TypingIndicator>()

    /**
     * Timeout events bypass the recency filter, so synthetic Stopped events are not dropped for
     * being old.
     */
    val typingIndicator: Flow<ChatFeedEntry.RealEntry.TypingIndicator> = TypingIndicatorEntryFlow(
        merge(
            // only show typing indicator if it happened within the last 5 seconds
            RecentTypingFlow(TypingEventFlow(conversationClient.events)),
            typingTimeoutFlow
        ),
        this
    )

    internal fun cancelTypingTimeout(subject: String) {
        timeoutJobs[subject]?.cancel()
        timeoutJobs.remove(subject)
    }

    internal fun startTypingTimeout(typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator) {
        val subject = typingIndicatorEvent.conversationEntry.sender.subject
        cancelTypingTimeout(subject)
        // Started at 0 s and again at 3 s leaves one timer, which fires at 8 s unless a real
        // Stopped cancels it.
        timeoutJobs[subject] = scope.launch {
            delay(5000L)
            typingTimeoutFlow.emit(typingIndicatorEvent.copy(status = TypingIndicatorStatus.Stopped))
        }
    }
}
