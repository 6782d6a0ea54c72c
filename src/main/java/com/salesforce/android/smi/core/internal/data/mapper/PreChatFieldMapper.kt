/*
 * Converts stored pre-chat field rows to the shared PreChatField type and back, one field at a
 * time or as whole lists. Reading always builds a plain InternalPreChatField, even for a row first
 * written from a choice-list field. Writing copies the same nine properties and adds the caller's
 * conversationId to every row, so the rows are stored per conversation.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

internal fun List<DatabasePreChatField>.mapDatabasePreChatFieldToPreChatFieldList(): List<PreChatField> = mapList() {
    it.mapToPreChatField()
}

/**
 * The conversationId column is not carried over, so the result does not record which conversation
 * it was loaded for.
 */
internal fun DatabasePreChatField.mapToPreChatField(): PreChatField = InternalPreChatField(
    name = name,
    order = order,
    labels = labels,
    type = type,
    required = required,
    maxLength = maxLength,
    userInput = userInput,
    errorType = errorType,
    isHidden = isHidden
)

/**
 * Every row in the result gets the same conversationId, so callers save one conversation's fields
 * per call.
 */
internal fun List<PreChatField>.mapToDatabasePreChatFieldList(conversationId: UUID): List<DatabasePreChatField> =
    mapList() {
        it.mapToDatabasePreChatField(conversationId = conversationId)
    }

internal fun PreChatField.mapToDatabasePreChatField(conversationId: UUID): DatabasePreChatField {
    return DatabasePreChatField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
        conversationId = conversationId
    )
}
