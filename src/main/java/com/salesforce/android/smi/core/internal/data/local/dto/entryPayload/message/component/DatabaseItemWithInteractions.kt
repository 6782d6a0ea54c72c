package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * One item of a carousel: title, optional subtitle and the image shown. [itemId] 0 lets the
 * database give the next id.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCarousel::class,
            parentColumns = ["parentEntryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
internal data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    @PrimaryKey(autoGenerate = true)
    val itemId: Long = 0
)
