/*
 * Holds ready-made composable lambdas that each render OutboundFooter with one fixed
 * ConversationEntryStatus and the current time in epoch milliseconds, so every footer state can be
 * shown on its own.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import java.util.Date

/**
 * Date().time is read each time the lambda runs, so the timestamp is the moment of composition,
 * not a fixed value.
 */
internal val outboundFooterSent: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Sent, Date().time)
}

internal val outboundFooterSending: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Sending, Date().time)
}

/**
 * Passes null as the third argument explicitly, while the Sent and Sending samples leave it out.
 */
internal val outboundFooterDelivered: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Delivered, Date().time, null)
}

internal val outboundFooterRead: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Read, Date().time, null)
}

internal val outboundFooterError: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Error, Date().time, null)
}

// Error footer showing a file size limit failure
internal val outboundFooterFileSizeError: @Composable () -> Unit = {
    OutboundFooter(ConversationEntryStatus.Error, Date().time, NetworkError.FileSizeLimitError())
}
