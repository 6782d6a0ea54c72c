package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks the message entry whose content is a carousel; its items are
 * [DatabaseItemWithInteractions] rows with the same parentEntryId. The table, with its foreign key
 * to DatabaseMessage, is created by CoreDatabase_Impl.
 */
@Entity
internal data class DatabaseCarousel(
    @PrimaryKey
    val parentEntryId: String
)
