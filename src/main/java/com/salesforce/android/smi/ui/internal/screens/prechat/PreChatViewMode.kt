package com.salesforce.android.smi.ui.internal.screens.prechat

/**
 * Each mode carries an Int value, ConversationStart 0, SessionStart 1, SubmissionReceipt 2, so a
 * mode can be stored or passed as a plain number.
 */
internal enum class PreChatViewMode(val value: Int) {
    // Default view mode upon screen render
    ConversationStart(0),

    // When the prechat view is shown outside of a conversation start
    SessionStart(1),

    // After Pre-Chat details have been submitted
    SubmissionReceipt(2)
}
