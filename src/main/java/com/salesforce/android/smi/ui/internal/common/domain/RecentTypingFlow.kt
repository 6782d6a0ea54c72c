/*
 * Applies the recency check to a flow: each collection of this flow collects the wrapped flow
 * through a new RecentTypingCollector around the caller's collector.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentTypingFlow(
    private val flow: Flow<CoreEvent.ConversationEvent.TypingIndicator>
) : Flow<CoreEvent.ConversationEvent.TypingIndicator> {

    override suspend fun collect(collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>) {
        flow.collect(
            RecentTypingCollector(collector)
        )
    }
}
