package com.salesforce.android.smi.network.data.domain.conversationEntry

/** How far an entry got: being sent, sent, delivered, read, or failed. */
enum class ConversationEntryStatus {
    Sending,
    Sent,
    Delivered,
    Read,
    Error
}
