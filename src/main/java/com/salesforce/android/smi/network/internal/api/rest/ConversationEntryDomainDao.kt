/*
 * Declares persistence for conversation entries keyed by String, with save and status overloads
 * that can also take a suspend block.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface ConversationEntryDomainDao : PersistenceProvider<String, ConversationEntry> {
    suspend fun save(result: ConversationEntry): String

    /**
     * A one-argument save(entry) resolves to the overload above, because Kotlin prefers a
     * candidate that needs no defaults, so isDirty applies only when it is passed.
     */
    suspend fun save(result: ConversationEntry, isDirty: Boolean = true): String

    suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean = true,
        transactionBlock: suspend () -> Unit,
    ): String

    suspend fun read(id: String): ConversationEntry?

    suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int

    suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ): Int

    /**
     * code is nullable, so an error can be recorded with a message alone.
     */
    suspend fun updateError(id: String, message: String, code: Int?): Int
}
