package com.norvevex.mcdonalds.core_ui.dataStore

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.flow.Flow

/**
 * Data Store Data Source interface for entities kept by key
 * Describes only basic functions to persist and acquire data
 */
interface DynamicDataStoreDataSource<T: Any, K: Any> {
    /**
     * Lookup failures come back as a Failure inside the flow instead of being thrown.
     */
    fun get(key: K): Flow<Either<Failure, T>>
    fun getAll(): Flow<List<T>>
    /**
     * Writes and deletes report failure through Either rather than exceptions.
     */
    suspend fun set(key: K, value: T): Either<Failure, Unit>
    suspend fun delete(key: K): Either<Failure, Unit>
    suspend fun clear()
}
