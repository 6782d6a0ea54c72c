/*
 * Contract for one stored T value: it can be observed as a flow that may carry a Failure,
 * replaced, or cleared.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import arrow.core.Either

import com.norvevex.mcdonalds.errors_commons.models.Failure

import kotlinx.coroutines.flow.Flow

interface DataStoreDataSource<T> {
	fun get(): Flow<Either<Failure, T>>
	suspend fun set(value: T)
	suspend fun clear()
}
