/*
 * Stores values of type T under keys of type K. Each key is first turned into a JSON string by
 * JsonTransformer, and that string becomes a DataStore preferences key. Reads and writes are then
 * forwarded to a DataStoreDelegate.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import arrow.core.Either
import arrow.core.raise.either
import arrow.core.raise.ensureNotNull

import com.norvevex.mcdonalds.errors_commons.models.Failure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A base implementation of [DynamicDataStoreDataSource] that first transforms the dataStoreKey
 * into a raw key using Json and then adds a delegation to a [DataStoreDelegate] to implement the
 * data source.
 */
abstract class AbstractDynamicDataStoreDataSource<T : Any, K : Any>(private val context: Context) :
	DynamicDataStoreDataSource<T, K> {

	/**
	 * Built lazily because typeClass is abstract: a subclass's override is not yet initialized
	 * while this superclass constructor runs.
	 */
	private val delegate by lazy { DataStoreDelegate(context, typeClass) }

	protected abstract val typeClass: Class<T>
	protected abstract val keyClass: Class<K>

	/**
	 * A key that cannot be serialized gives a one-item flow holding MalformedKeyFailure, and the
	 * delegate is not read.
	 */
	override fun get(
		key: K,
	): Flow<Either<Failure, T>> =
		when (val either = toPreferencesKey(key)) {
			is Either.Left -> flowOf(Either.Left(Failure.MalformedKeyFailure))
			is Either.Right -> delegate.get(either.value)
		}

	override fun getAll(): Flow<List<T>> = delegate.getAll()

	override suspend fun set(key: K, value: T): Either<Failure, Unit> = either {
		val k = toPreferencesKey(key).bind()
		delegate.set(k, value)
	}

	override suspend fun delete(key: K): Either<Failure, Unit> = either {
		val k = toPreferencesKey(key).bind()
		delegate.delete(k)
	}

	override suspend fun clear() = delegate.clear()

	/**
	 * Fails with GenericFailure when JsonTransformer returns null for the key. Set and delete pass
	 * that failure on through bind.
	 */
	private fun toPreferencesKey(key: K) = either {
		ensureNotNull(JsonTransformer.toJson(key, keyClass)) {
			Failure.GenericFailure()
		}.let(::stringPreferencesKey)
	}
}
