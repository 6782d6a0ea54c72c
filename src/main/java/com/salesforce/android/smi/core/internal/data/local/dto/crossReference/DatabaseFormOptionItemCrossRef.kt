package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity

/**
 * Joins a form's select input section to the option items it offers ([parentId]). The table, with
 * its foreign key to DatabaseSelectInput, is created by CoreDatabase_Impl.
 */
@Entity(primaryKeys = ["parentSectionId", "parentId"])
internal data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String
)
