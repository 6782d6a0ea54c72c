package com.salesforce.android.smi.network.data.domain.conversation

import java.util.UUID

/** A conversation with the service, known by its id. */
interface Conversation {
    val identifier: UUID
}
