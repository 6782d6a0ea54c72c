package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Transaction

/**
 * A [BaseDao] that can also save: a row that is not stored yet is inserted, one that is stored is
 * updated in place (unlike a replace, which deletes it first and so cascades to the rows that
 * reference it).
 */
internal abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Answers the new row id, or -1 when an existing row was updated.
     */
    @Transaction
    open suspend fun save(obj: T): Long =
        insert(obj).also { id -> if (id == -1L) update(obj) }

    @Transaction
    open suspend fun save(obj: List<T>): List<Long> =
        insert(obj).also { ids ->
            ids.forEachIndexed { index, id -> if (id == -1L) update(obj[index]) }
        }
}
