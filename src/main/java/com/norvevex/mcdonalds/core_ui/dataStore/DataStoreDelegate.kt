/*
 * Stores values of one type as encrypted JSON strings in a Preferences DataStore, one entry per
 * key. Writes serialize with JsonTransformer and then encrypt, while reads decrypt and then parse,
 * so readers and writers must share the same type. Reads are flows that emit again when the store
 * changes.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory

import arrow.core.Either
import arrow.core.raise.either

import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.errors_commons.models.Failure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreDelegate<T>(
  private val context: Context,
  private val typeClass: Class<T>
) {

  // The file name comes from the @DataStoreEntity annotation on the stored type
  private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
    produceFile = {
      val name = typeClass.annotations.filterIsInstance<DataStoreEntity>().first().name
      context.preferencesDataStoreFile(name)
    }
  )

  fun get(key: Preferences.Key<String>): Flow<Either<Failure, T>> = dataStore.data
    .map {
      // A missing key yields null here; distinctUntilChanged below compares decoded values, so
      // edits to other keys don't re-emit.
      it[key]?.let { it.decrypt() }?.let {
        JsonTransformer.fromJson(it, typeClass)
      }
    }
    .distinctUntilChanged()
    .map {
      // A null becomes Left(Failure.EmptyResponse), and a decoded value becomes Right.
      either {
        it ?: raise(Failure.EmptyResponse)
      }
    }

  fun getAll(): Flow<List<T>> = dataStore.data.map {
    val data = mutableListOf<T>()
    val keys = it.asMap().keys.filterIsInstance<Preferences.Key<String>>()
    // Each key is read once through get, and keys that give a Left are skipped rather than failing
    // the list.
    keys.forEach { key ->
      get(key).first().getOrNull()?.let { value ->
        data.add(value)
      }
    }
    data
  }

  suspend fun set(key: Preferences.Key<String>, value: T) {
    dataStore.edit {
      it[key] = JsonTransformer.toJson(value, typeClass).encrypt()
    }
  }

  suspend fun delete(key: Preferences.Key<String>) {
    dataStore.edit { it.remove(key) }
  }

  suspend fun clear() {
    dataStore.edit { it.clear() }
  }

}
