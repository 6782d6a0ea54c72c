/*
 * A Room DAO for pre-chat fields, linked to their conversation through parentId. It reads all
 * fields of a conversation or one field by label, and deletes them all. Writes are inherited from
 * the upsert base.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField

import java.util.UUID

@Dao
internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {
    @Query("""SELECT * FROM DatabasePreChatField WHERE parentId = :conversationId""")
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    /**
     * The name argument is compared with the label column. The result is null when no field
     * matches.
     */
    @Query("""SELECT * FROM DatabasePreChatField WHERE parentId = :conversationId AND label = :name""")
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("""DELETE FROM DatabasePreChatField WHERE parentId = :conversationId""")
    abstract suspend fun delete(conversationId: UUID): Int
}
