/*
 * Stores boolean flags by string key, one row per key, where a value may also be null.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DetailOrderResultMcOnline")
data class DetailOrderResultRoom(
    @PrimaryKey @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "value") var value: Boolean?
)
