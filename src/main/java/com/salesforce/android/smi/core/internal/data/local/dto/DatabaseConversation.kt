package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A conversation of a deployment: when it was created, the last entries read and delivered on
 * each side (high watermarks), its last activity, when the pre-chat form was submitted, and the
 * terms and conditions state, stored in the same row.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseDeployment::class,
            parentColumns = ["developerName"],
            childColumns = ["developerName"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
internal data class DatabaseConversation(
    @PrimaryKey
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0L,
    val preChatSubmissionTimestamp: Long? = null,
    @Embedded
    val termsAndConditions: DatabaseTermsAndConditions? = null
)
