/*
 * Holds one pre-chat form field for a conversation, linked by conversationId, pairing the field's
 * fixed definition with the user's input and its validation error.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/**
 * Only userInput and errorType are var, so they can change in place while the field's definition
 * stays fixed.
 */
internal data class DatabasePreChatField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    var userInput: String,
    var errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
)
