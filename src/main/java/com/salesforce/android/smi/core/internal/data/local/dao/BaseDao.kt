package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every DAO of the core database has. An insert leaves a row that is already stored
 * untouched and answers -1 for it.
 */
internal interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: List<T>): List<Long>

    @Delete
    suspend fun delete(obj: T): Int

    @Update
    suspend fun update(obj: T): Int
}
