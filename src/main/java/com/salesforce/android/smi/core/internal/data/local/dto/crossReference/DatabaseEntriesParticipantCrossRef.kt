package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity

/**
 * Joins a participant-changed entry ([unitId]) to a participant it names ([subject]).
 */
@Entity(primaryKeys = ["unitId", "subject"])
internal data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String
)
