package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** What an entry carries. */
enum class ConversationEntryType {
    Message,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    UnknownEntry
}
