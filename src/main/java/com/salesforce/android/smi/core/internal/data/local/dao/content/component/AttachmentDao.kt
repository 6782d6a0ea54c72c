package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment

@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {

    /** Null when no attachment has this file id. */
    @Query("SELECT * FROM DatabaseAttachment WHERE id = :fileId")
    abstract suspend fun read(fileId: String): DatabaseAttachment?

    @Query("SELECT * FROM DatabaseAttachment WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
