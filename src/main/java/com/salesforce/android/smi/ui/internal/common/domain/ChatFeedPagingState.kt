package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.LoadState

/** Where the chat feed's paging stands: its refresh state, and whether the service asked for a pre-chat form mid-session. */
internal data class ChatFeedPagingState(
    val refreshState: LoadState,
    val isMidSessionPreChatRequired: Boolean = false
)
