package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity

/**
 * Joins a form input value ([id]) to an option the user selected. The table, with its foreign key
 * to DatabaseInputValue, is created by CoreDatabase_Impl.
 */
@Entity(primaryKeys = ["id", "optionId"])
internal data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String
)
