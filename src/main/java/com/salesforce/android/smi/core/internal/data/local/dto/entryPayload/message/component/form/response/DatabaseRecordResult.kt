package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the server did with a submitted form: the record it refers to, whether it was created, and
 * its message. The table, with its foreign key to DatabaseFormResponse, is created by
 * CoreDatabase_Impl.
 */
@Entity
internal data class DatabaseRecordResult(
    @PrimaryKey
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?
)
