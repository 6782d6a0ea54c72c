/*
 * A Room DAO for conversations that inherits its writes from the upsert base and adds reads,
 * deletes and column-level updates. Reads return each conversation with its related rows, so each
 * one runs in a transaction that loads the parent and its children together. Results come as
 * one-shot suspend calls, as flows that emit again when the table changes, or as paging sources.
 * Sorted reads all order by lastEventTimestamp, the column that updateLastActivityTimestamp
 * writes.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationTermsAndConditionsUpdate

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    /**
     * The transaction runs the parent query and the relation queries as one unit, so the related
     * rows match the conversation. The result is null when no row has the id.
     */
    @Transaction
    @Query("""SELECT * FROM DatabaseConversation WHERE conversationId = :conversationId""")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    @Transaction
    @Query("""SELECT * FROM DatabaseConversation WHERE conversationId = :conversationId""")
    abstract fun readAsFlow(conversationId: UUID): Flow<DatabaseConversationWithRelated?>

    /**
     * There is no ORDER BY, so SQLite decides which rows the limit keeps. This call is not
     * suspend, so it runs on the calling thread.
     */
    @Transaction
    @Query("""SELECT * FROM DatabaseConversation LIMIT :limit""")
    abstract fun readList(limit: Int): List<DatabaseConversationWithRelated>

    /**
     * Uses the same query as readByLastActivityDescPagedList: the most recent activity comes
     * first.
     */
    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation
                  ORDER BY lastEventTimestamp DESC""",
    )
    abstract fun readPagedList(): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * The flow runs the query again whenever the conversation table changes and emits the limit
     * most recent conversations.
     */
    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation
                  ORDER BY lastEventTimestamp DESC LIMIT :limit""",
    )
    abstract fun readByLastActivityDescAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?>

    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation
                  ORDER BY lastEventTimestamp DESC""",
    )
    abstract fun readByLastActivityDescPagedList(): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * Oldest first. For example, timestamps 5, 9 and 2 with limit 2 give 2, then 5.
     */
    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation
                  ORDER BY lastEventTimestamp ASC LIMIT :limit""",
    )
    abstract fun readByLastActivityAscAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?>

    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation
                  ORDER BY lastEventTimestamp ASC""",
    )
    abstract fun readByLastActivityAscPagedList(): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * The CASE makes the timestamp filter optional. Null matches every row; otherwise only
     * strictly older rows pass. For example, olderThanTimestamp 100 keeps a row at 99 and drops
     * one at 100. Passing the oldest timestamp already shown returns the next older batch.
     */
    @Transaction
    @Query(
        """SELECT * FROM DatabaseConversation WHERE
                CASE
                    WHEN :olderThanTimestamp IS NULL THEN 1
                    WHEN :olderThanTimestamp IS NOT NULL THEN lastEventTimestamp < :olderThanTimestamp
                END
                ORDER BY lastEventTimestamp DESC LIMIT :limit""",
    )
    abstract fun readAsFlow(limit: Int, olderThanTimestamp: Long?): Flow<List<DatabaseConversationWithRelated>>

    /**
     * Returns the number of rows removed, which is 0 when the id is unknown.
     */
    @Query("""DELETE FROM DatabaseConversation WHERE conversationId = :conversationId""")
    abstract suspend fun delete(conversationId: UUID): Int

    /**
     * Removes every conversation belonging to one deployment, matched by the deployment's
     * developer name.
     */
    @Query("""DELETE FROM DatabaseConversation WHERE deploymentDeveloperName = :developerName""")
    abstract suspend fun delete(developerName: String): Int

    /**
     * Writes the given value into the lastEventTimestamp column used by the sorted reads. Returns
     * the count of rows changed, which is 0 for an unknown id.
     */
    @Query("""UPDATE DatabaseConversation SET lastEventTimestamp = :lastActivityTimestamp WHERE conversationId = :conversationId""")
    abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int

    /**
     * Each updatePartial overload writes only the columns declared on its partial class. It
     * targets the DatabaseConversation row with the same primary key and leaves other columns
     * untouched. It returns the number of rows changed, which is 0 when no row matches.
     */
    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationStaticValuesUpdate: ConversationStaticValuesUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationPreChatSubmissionUpdate: ConversationPreChatSubmissionUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationTermsAndConditionsUpdate: ConversationTermsAndConditionsUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int
}
