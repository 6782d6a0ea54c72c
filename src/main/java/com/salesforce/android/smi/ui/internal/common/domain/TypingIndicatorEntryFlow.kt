/*
 * Turns typing indicator events into feed entries; each collection collects the source flow
 * through a new TypingIndicatorEntryCollector, but all collections share one manager and its
 * participant state.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorEntryFlow(
    private val flow: Flow<CoreEvent.ConversationEvent.TypingIndicator>,
    private val manager: TypingIndicatorManager
) : Flow<ChatFeedEntry.RealEntry.TypingIndicator> {

    override suspend fun collect(collector: FlowCollector<ChatFeedEntry.RealEntry.TypingIndicator>) {
        flow.collect(
            TypingIndicatorEntryCollector(
                collector,
                manager
            )
        )
    }
}
