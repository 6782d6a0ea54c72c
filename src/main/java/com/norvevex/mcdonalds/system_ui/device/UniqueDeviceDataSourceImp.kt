/*
 * Supplies the unique device id by reading the data store first and falling back to the Room table
 * when the store yields no value. get runs inside an either block, so if neither place has an id
 * the result is Failure.EmptyResponse on the left. An id found in Room is written back to the data
 * store, so later reads skip Room. Database reads run on the injected coroutine context.
 */
package com.norvevex.mcdonalds.system_ui.device

import android.content.Context

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.raise.Raise
import arrow.core.raise.either
import arrow.core.right

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDS
import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDataStore
import com.norvevex.mcdonalds.core_ui.room.dao.UniqueDeviceIdDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.UniqueDeviceIdRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_system.models.DatabaseFailure
import com.norvevex.mcdonalds.system_data.device.UniqueDeviceDataSource

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UniqueDeviceDataSourceImp(
    private val context: Context,
    private val dao: UniqueDeviceIdDao,
    private val dataStore: UniqueDeviceIdDataStore,
    private val scope: CoroutineContext
) : UniqueDeviceDataSource {
    override suspend fun get(): Either<Failure, String> {
        return either {
            // Takes only the first emitted value; getOrElse runs the Room migration when that
            // value is absent.
            val data = dataStore.get().first().getOrElse {
                migrate(this)
            }
            data.id
        }
    }

    override suspend fun save(uniqueDeviceId: String) {
        dataStore.set(UniqueDeviceIdDS(uniqueDeviceId))
    }

    // Copies the id stored in Room into the data store, raising when none is available
    private suspend fun migrate(raise: Raise<Failure>): UniqueDeviceIdDS = getUniqueDeviceIdRoom().fold(
        ifLeft = {
            raise.raise(Failure.EmptyResponse)
        },
        ifRight = { data -> data.toDataStore().also { save(it.id) } })

    // A stored row with a blank id counts as missing
    private suspend fun getUniqueDeviceIdRoom(): Either<Failure, UniqueDeviceIdRoom> = withContext(scope) {
        try {
            dao.getUniqueDeviceId()
                ?.takeIf { it.uniqueDeviceId.isNotBlank() }
                ?.right()
                .orElse { DatabaseFailure.ErrorDatabase().left() }
        } catch (e: Exception) {
            // Any exception from the DAO clears the database through clearDatabase and then
            // reports ErrorDatabase with the exception message; migrate turns this into
            // EmptyResponse.
            context.clearDatabase(e)
            DatabaseFailure.ErrorDatabase(e.message).left()
        }
    }

    private fun UniqueDeviceIdRoom.toDataStore(): UniqueDeviceIdDS = UniqueDeviceIdDS(uniqueDeviceId)
}
