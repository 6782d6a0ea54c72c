/*
 * Exposes rating-order records through DynamicDataStoreDataSource by forwarding every call
 * unchanged to an anonymous AbstractDynamicDataStoreDataSource built from the same Context. The
 * only setup it adds is the Class objects for value and key, because generic type parameters are
 * erased at runtime.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context
import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.flow.Flow

class RatingOrdersDataStore(context: Context) :
    DynamicDataStoreDataSource<RatingOrdersDs, RatingOrdersDsKey> {
    /**
     * The delegate is created once per instance, so every call on this object goes to the same
     * delegate.
     */
    private val delegate =
        object :
            AbstractDynamicDataStoreDataSource<RatingOrdersDs, RatingOrdersDsKey>(context) {
            override val typeClass: Class<RatingOrdersDs> = RatingOrdersDs::class.java
            override val keyClass: Class<RatingOrdersDsKey> = RatingOrdersDsKey::class.java
        }

    override suspend fun clear() {
        delegate.clear()
    }

    override suspend fun delete(key: RatingOrdersDsKey): Either<Failure, Unit> =
        delegate.delete(key)

    /**
     * Unlike the suspend methods, this returns a Flow, and failures arrive as Left values inside
     * it.
     */
    override fun get(key: RatingOrdersDsKey): Flow<Either<Failure, RatingOrdersDs>> =
        delegate.get(key)

    override fun getAll(): Flow<List<RatingOrdersDs>> =
        delegate.getAll()


    override suspend fun set(
        key: RatingOrdersDsKey,
        value: RatingOrdersDs,
    ): Either<Failure, Unit> =
        delegate.set(key, value)

}
