package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant

/** One entry of a conversation (a message or an event), who sent it, when, and how far it got. */
interface ConversationEntry {
    val identifier: String
    val entryType: ConversationEntryType
    val sender: Participant
    val status: ConversationEntryStatus
    val timestamp: Long
}
