/*
 * Serves the ecommerce state from a DataStore and falls back to the Room database when the
 * DataStore read yields a Left. Reads map each DataStore result to the domain model, and writes
 * read the current value, apply an update function and store the result. On a Left, migrate loads
 * the Room record on the injected coroutine context, maps it and writes it into the DataStore.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce

import android.content.Context

import arrow.core.Either
import arrow.core.getOrElse

import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDs
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EcommerceStateDbDataSourceImpl(
    private val context: Context,
    private val deliveryDao: EcommerceStateDao,
    private val dataStore: EcommerceStateDataStore,
    private val scope: CoroutineContext
) : EcommerceStateDbDataSource {
    /**
     * Left results pass through unchanged; only Right values are mapped to the domain model.
     */
    override fun getDeliveryState(): Flow<Either<Failure, EcommerceState>> =
        getEcommerceStateDs().map { result ->
            result.map { it.toDomain() }
        }

    /**
     * Only the type field is replaced; every other field comes from the current stored state.
     */
    override suspend fun setDeliveryType(deliveryType: DeliveryType) = updateDeliveryState {
        it.copy(type = deliveryType.toDataStore())
    }

    private suspend fun updateDeliveryState(onUpdate: (EcommerceStateDs) -> EcommerceStateDs) {
        // Only the first emission is read; if it is a Left, the migrated Room state becomes the
        // base, so the update is still applied and saved.
        val current = dataStore.get().first().getOrElse { migrate() }
        val next = onUpdate(current)
        dataStore.set(next)
    }

    // A missing data store value triggers a migration from the Room database.
    private fun getEcommerceStateDs(): Flow<Either<Failure, EcommerceStateDs>> =
        dataStore.get()
            .onEach { result ->
                if (result.isLeft()) {
                    // The Left is still emitted downstream; migrate's result is only written to
                    // the DataStore, not emitted by this flow.
                    migrate()
                }
            }

    private suspend fun migrate(): EcommerceStateDs = getEcommerceStateRoom().toDataStore()
        .also { newState -> dataStore.set(newState) }

    private suspend fun getEcommerceStateRoom(): EcommerceStateRoom = withContext(scope) {
        var ecommerceState: EcommerceStateRoom? = null
        val context = context
        try {
            // An empty DAO flow leaves the value null.
            ecommerceState = deliveryDao.getEcommerceState().firstOrNull()
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Any other read failure clears the database and leaves the value null.
            clearDatabase(context, e)
        }
        // A null result becomes a default-constructed record, so migrate always has a value to
        // store.
        ecommerceState ?: EcommerceStateRoom()
    }
}
