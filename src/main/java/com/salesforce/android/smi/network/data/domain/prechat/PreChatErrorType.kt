package com.salesforce.android.smi.network.data.domain.prechat

/**
 * The validation error a pre-chat field or the terms and conditions currently show; [None] until
 * a check fails.
 */
enum class PreChatErrorType {
    None
}
