/*
 * Carries a conversation's identifier, developer name and creation time, and can be built directly
 * from a DatabaseConversation.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import java.util.UUID

internal data class ConversationStaticValuesUpdate(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long,
) {
    /**
     * A null createdAt on the source conversation becomes 0, so this field is never null.
     */
    constructor(databaseConversation: DatabaseConversation) :
        this(
            identifier = databaseConversation.identifier,
            developerName = databaseConversation.developerName,
            createdAt = databaseConversation.createdAt ?: 0,
        )
}
