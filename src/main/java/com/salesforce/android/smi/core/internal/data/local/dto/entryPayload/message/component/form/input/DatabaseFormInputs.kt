package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The title and message of a form sent in a message entry. The table, with its foreign key to
 * DatabaseMessage, is created by CoreDatabase_Impl.
 */
@Entity
internal data class DatabaseFormInputs(
    @PrimaryKey
    val parentEntryId: String,
    val formTitle: String,
    val message: String
)
