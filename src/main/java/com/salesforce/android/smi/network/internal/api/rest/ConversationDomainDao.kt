/*
 * Declares the persistence contract for conversations keyed by UUID: saving them, reading them
 * once or as Flows, and updating their pre-chat fields, terms and conditions, activity timestamps
 * and inbound and outbound watermarks. Several updates come in pairs, where one of the pair also
 * takes a suspend block. Timestamps that are not given default to the clock at call time.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.UUID

internal interface ConversationDomainDao : PersistenceProvider<UUID, Conversation> {
    /**
     * The overloads are told apart by parameter type: a UUID yields a Conversation?, and a full
     * Conversation yields its UUID.
     */
    suspend fun save(id: UUID): Conversation?

    suspend fun save(result: Conversation): UUID

    suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): Conversation?

    suspend fun saveWith(
        id: UUID,
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null,
        timestamp: Long = Date().time,
    ): UUID

    suspend fun read(id: UUID): Conversation?

    suspend fun readList(limit: Int): List<Conversation>

    fun readAsFlow(id: UUID): Flow<Conversation?>

    /**
     * Passing null as the second argument selects this overload, because the Boolean overload's
     * parameter is not nullable.
     */
    fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>>

    fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>>

    /**
     * Watermarks are read as Long values but updated by entryId, which is a String.
     */
    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long>

    suspend fun readInboundHighWatermark(id: UUID): Long

    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long>

    suspend fun readOutboundHighWatermark(id: UUID): Long

    suspend fun updatePreChatFields(
        id: UUID,
        preChatFields: List<PreChatField>,
        timestamp: Long = Date().time,
    ): UUID

    suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int

    suspend fun updateTermsAndConditions(id: UUID, termsAndConditions: TermsAndConditions): UUID

    /**
     * Differs from the next overload only by the trailing suspend block, so a call written with a
     * lambda after the parentheses lands here.
     */
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: suspend () -> Unit,
    ): Int

    suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int

    suspend fun delete(id: UUID): Int

    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit,
    ): Int

    suspend fun updateInboundWatermark(id: UUID, entryId: String): Int

    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit,
    ): Int

    suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int
}
