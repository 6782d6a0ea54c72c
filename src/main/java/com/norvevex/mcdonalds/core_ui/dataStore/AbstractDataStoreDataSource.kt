package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.flow.Flow

/** The one key under which a single-value store keeps its value. */
private val VALUE_KEY = stringPreferencesKey("value")

/**
 * A DataStore file holding one value of [typeClass] (its file named by the type's
 * DataStoreEntity); get emits Failure.EmptyResponse while nothing is stored.
 */
abstract class AbstractDataStoreDataSource<T>(private val context: Context) : DataStoreDataSource<T> {

    private val delegate by lazy { DataStoreDelegate(context, typeClass) }

    protected abstract val typeClass: Class<T>

    override fun get(): Flow<Either<Failure, T>> = delegate.get(VALUE_KEY)

    override suspend fun set(value: T) = delegate.set(VALUE_KEY, value)

    override suspend fun clear() = delegate.clear()
}

/** The single-value store of the DataStoreEntity class [T]. */
inline fun <reified T : Any> dataStoreDataSource(context: Context): DataStoreDataSource<T> =
    object : AbstractDataStoreDataSource<T>(context) {
        override val typeClass: Class<T> = T::class.java
    }
