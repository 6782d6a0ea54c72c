/*
 * Stores and reads conversations in the local Room database behind the network layer's
 * ConversationDomainDao contract, using mapper functions to convert between domain conversations
 * and database rows. The full write path is save(Conversation). It inserts the deployment, the
 * conversation row, the participants and their cross references inside one transaction. The other
 * writers patch selected columns through partial-entity updates on a row that must already exist.
 * Reads come back as one-shot results, as Flows mapped from the DAO's flows, or as PagingSources
 * of unmapped database rows. The watermark and last-activity updaters each have an overload that
 * runs the column update and a caller-supplied block in one transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationTermsAndConditionsUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Instances come only from create in the companion object. The configuration supplies the
 * developer name, which serves as the deployment id and the conversation's deployment identifier,
 * and the organization id stored with the deployment.
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase,
) : ConversationDomainDao {

    override suspend fun save(id: UUID): Conversation {
        return saveWithParticipants(id, emptyList())
    }

    /**
     * The returned object is the one built here, not a re-read from the database. Any values the
     * database or mappers would add are therefore absent from the result.
     */
    override suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): Conversation {
        return CoreConversation(
            identifier = id,
            deploymentIdentifier = coreConfig.developerName,
            participants = participants,
        ).also { save(it) }
    }

    override suspend fun saveWith(
        id: UUID,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?,
        timestamp: Long
    ): UUID = dbInstance.withTransaction {
        // The conversation row is saved first because the updates below patch existing rows and
        // have nothing to change without it. A null preChatFields or termsAndConditions skips that
        // update.
        save(id)
        preChatFields?.also { updatePreChatFields(id, it, timestamp) }
        termsAndConditions?.also { updateTermsAndConditions(id, it) }
        return@withTransaction id
    }

    override suspend fun updatePreChatFields(
        id: UUID,
        preChatFields: List<PreChatField>,
        timestamp: Long,
    ): UUID = dbInstance.withTransaction {
        // Deleting before saving replaces the stored pre-chat fields instead of merging them, so
        // an empty list clears them all. The delete, the insert and the timestamp update share
        // this transaction.
        dbInstance.preChatFieldDao().apply {
            delete(id)
            save(preChatFields.mapToDatabasePreChatFieldList(id))
        }
        updatePreChatSubmissionTimestamp(id = id, timestamp = timestamp)
        return@withTransaction id
    }

    /**
     * The result is always the given id, whatever number of rows the partial update changed.
     */
    override suspend fun updateTermsAndConditions(
        id: UUID,
        termsAndConditions: TermsAndConditions
    ): UUID = ConversationTermsAndConditionsUpdate(
        id = id,
        isEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isRead = termsAndConditions.userInput == "true",
        error = termsAndConditions.errorType,
    ).also { dbInstance.conversationDao().updatePartial(it) }.let { id }

    override suspend fun save(result: Conversation): UUID {
        return dbInstance.withTransaction {
            // Any Conversation that is not a CoreConversation makes this cast throw a
            // ClassCastException, and nothing in the transaction is written.
            val conversation = result as CoreConversation

            // Inserting the deployment
            DatabaseDeployment(
                id = coreConfig.developerName,
                organizationId = coreConfig.organizationId
            ).also { dbInstance.deploymentDao().insert(it) }

            // Inserting the conversation data
            mapToDatabaseConversation(conversation)
                .also { dbInstance.conversationDao().insert(it) }
                .run {
                    // Updating the static values when the conversation has a creation timestamp
                    createdAt?.let {
                        // The static-values patch runs only when the mapped row has a non-null
                        // createdAt. It is built from that mapped row, referenced as this@run.
                        ConversationStaticValuesUpdate(this@run)
                            .also { dbInstance.conversationDao().updatePartial(it) }
                    }
                }

            // Inserting the participants
            mapToDatabaseParticipantList(conversation.participants)
                .also { dbInstance.participantDao().save(it) }
                .map { DatabaseConversationParticipantCrossRef(conversation.identifier, it.subject) }
                .also { dbInstance.conversationParticipantCrossRefDao().save(it) }

            // The conversation identifier is the transaction's result and is what the caller
            // receives.
            conversation.identifier
        }
    }

    override suspend fun read(id: UUID): Conversation? {
        // Returns null when no row exists for the id.
        return dbInstance.conversationDao().read(id)?.mapToConversation()
    }

    override suspend fun readList(limit: Int): List<Conversation> {
        return dbInstance.conversationDao().readList(limit).mapToConversationList()
    }

    override fun readAsFlow(id: UUID): Flow<Conversation?> {
        return dbInstance.conversationDao().readAsFlow(id).map { it?.mapToConversation() }
    }

    /**
     * filterNotNull drops null emissions from the DAO, so collectors receive only lists.
     * endTimestamp is passed through to the DAO unchanged.
     */
    override fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>> {
        return dbInstance
            .conversationDao()
            .readAsFlow(limit, endTimestamp)
            .filterNotNull()
            .map { it.mapToConversationList() }
    }

    override fun readAsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean
    ): Flow<List<Conversation>> = when (sortedByActivityDescending) {
        // The flag selects between two DAO queries, which differ only in last-activity sort order.
        // Both results are mapped the same way.
        true -> {
            dbInstance
                .conversationDao()
                .readByLastActivityDescAsFlow(limit)
                .filterNotNull()
                .map { it.mapToConversationList() }
        }

        false -> {
            dbInstance
                .conversationDao()
                .readByLastActivityAscAsFlow(limit)
                .filterNotNull()
                .map { it.mapToConversationList() }
        }
    }

    /**
     * Fetches a [PagingSource] depending on given parameters.
     *
     * @param sortedByActivityDescending - determines order of the returned conversation list.
     *      If true: sorted by last activity timestamp in descending order (most recent first).
     *      If false: sorted by last activity timestamp in ascending order (least recent first).
     * @return A [PagingSource] of conversations, sorted in accordance with [sortedByActivityDescending] param.
     */
    fun readPagedList(sortedByActivityDescending: Boolean): PagingSource<Int, DatabaseConversationWithRelated> {
        // Returns raw DatabaseConversationWithRelated rows, so the caller has to do the mapping to
        // domain conversations.
        return when (sortedByActivityDescending) {
            true -> dbInstance.conversationDao().readByLastActivityDescPagedList()
            false -> dbInstance.conversationDao().readByLastActivityAscPagedList()
        }
    }

    /**
     * Fetches a [PagingSource].
     *
     * @return A [PagingSource] of conversations.
     */
    fun readPagedList(): PagingSource<Int, DatabaseConversationWithRelated> {
        // Gives no explicit ordering choice, unlike the overload above. Any order comes from the
        // DAO query.
        return dbInstance.conversationDao().readPagedList()
    }

    /**
     * The watermark timestamp is derived from the related entry row, not stored on the
     * conversation. A missing conversation, a missing watermark entry or an entry without a
     * transcripted timestamp each give null.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        return dbInstance.conversationDao()
            .read(id)
            ?.inboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        return dbInstance.conversationDao()
            .read(id)
            ?.outboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    /**
     * Emits null in the same cases as readInboundHighWatermark, once per emission from the DAO
     * flow.
     */
    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return dbInstance.conversationDao()
            .readAsFlow(id)
            .map { it?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp }
    }

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return dbInstance.conversationDao()
            .readAsFlow(id)
            .map { it?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp }
    }

    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit,
    ): Int = dbInstance.withTransaction {
        updateInboundWatermark(id, entryId)
            .also { transactionBlock() }
    }

    override suspend fun updateInboundWatermark(id: UUID, entryId: String): Int {
        // Stores only the entry id. The timestamp readers above resolve it through the related
        // entry.
        return ConversationInboundHighWatermarkUpdate(id = id, inboundHighWatermarkEntryId = entryId)
            .let { dbInstance.conversationDao().updatePartial(it) }
    }

    /**
     * Also called from updatePreChatFields, inside that method's transaction.
     */
    override suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int {
        return ConversationPreChatSubmissionUpdate(id = id, preChatSubmissionTimestamp = timestamp)
            .let { dbInstance.conversationDao().updatePartial(it) }
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit,
    ): Int = dbInstance.withTransaction {
        // Same order and rollback behaviour as the inbound variant. The outbound watermark is
        // updated, then transactionBlock runs.
        updateOutboundWatermark(id, entryId)
            .also { transactionBlock() }
    }

    override suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int {
        return ConversationOutboundHighWatermarkUpdate(id = id, outboundHighWatermarkEntryId = entryId)
            .let { dbInstance.conversationDao().updatePartial(it) }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: suspend () -> Unit,
    ): Int = dbInstance.withTransaction {
        // Runs transactionBlock even when the update below returns 0 for an ignored entry.
        updateLastActivityTimestamp(id, conversationEntry)
            .also { transactionBlock() }
    }

    override suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int {
        // An entry without a transcripted timestamp returns 0 immediately and touches no row.
        val entryTimestamp = conversationEntry.transcriptedTimestamp ?: return 0
        // Only message and participant-changed payloads count as activity. For example, a
        // MessagePayload entry with timestamp 1000 writes 1000 as the last activity, while any
        // other payload type returns 0.
        return when (conversationEntry.payload) {
            is EntryPayload.MessagePayload,
            is EntryPayload.ParticipantChangedPayload -> {
                dbInstance.conversationDao().updateLastActivityTimestamp(
                    conversationId = id,
                    lastActivityTimestamp = entryTimestamp
                )
            }
            else -> 0
        }
    }

    override suspend fun delete(id: UUID): Int {
        // Returns the DAO's result for deleting by conversation id.
        return dbInstance.conversationDao().delete(conversationId = id)
    }

    companion object {
        /**
         * The only way to construct this class, because the constructor is private.
         */
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase): ConversationRepositoryDao {
            return ConversationRepositoryDao(coreConfig, dbInstance)
        }
    }
}
