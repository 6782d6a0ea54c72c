package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity

/**
 * A file attached to a message entry; [url] is null until the file can be fetched. The table, with
 * its foreign key to DatabaseMessage, is created by CoreDatabase_Impl.
 */
@Entity(primaryKeys = ["id", "parentEntryId"])
internal data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String
)
