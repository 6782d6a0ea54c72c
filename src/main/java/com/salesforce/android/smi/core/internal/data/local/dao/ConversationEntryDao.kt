/*
 * A Room DAO for conversation entries that reads them alone or with their related rows, saves them
 * with replace-on-conflict, and updates status or error columns by entry id. The per-conversation
 * reads share query text kept in the companion, sorted by newest timestamp first. The limited
 * variant is built by appending LIMIT to the base string.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {

    /**
     * Loads every entry in the table, across all conversations, together with its related rows.
     */
    @Transaction
    @Query("""SELECT * FROM DatabaseConversationEntry""")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    @Transaction
    @Query("""SELECT * FROM DatabaseConversationEntry WHERE entryId = :entryId""")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    @Query("""SELECT * FROM DatabaseConversationEntry WHERE entryId = :id""")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract suspend fun readList(conversationId: UUID, limit: Int): List<DatabaseConversationEntryWithRelated>

    /**
     * Emits the limit newest entries of one conversation again whenever the table changes.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract fun readListFlow(conversationId: UUID, limit: Int): Flow<List<DatabaseConversationEntryWithRelated>?>

    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated>

    /**
     * REPLACE deletes any row whose key clashes and inserts the new one, so saving an existing
     * entryId overwrites it. Returns the row id. This is not suspend and runs on the calling
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    @Query("""UPDATE DatabaseConversationEntry SET status = :status WHERE entryId = :entryId""")
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    /**
     * Both columns are overwritten together, so passing two nulls clears a previous error.
     */
    @Query("""UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE entryId = :entryId""")
    abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?): Int

    companion object {

        /**
         * This must be a compile-time constant because Room reads it from the annotation.
         */
        const val CONVERSATION_ENTRY_LIST_QUERY =
            """SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId ORDER BY timestamp DESC"""

        /**
         * Appending LIMIT keeps the filter and order the same in both queries. For example, limit
         * 20 returns the 20 most recent entries.
         */
        const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY =
            "$CONVERSATION_ENTRY_LIST_QUERY LIMIT :limit"
    }
}
