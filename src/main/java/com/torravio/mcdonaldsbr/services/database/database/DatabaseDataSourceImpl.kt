/*
 * Empties every table of the injected Room database when the data layer asks for a full clear,
 * running the blocking call off the caller's thread.
 */
package com.torravio.mcdonaldsbr.services.database.database

import com.torravio.data.database.datasource.DatabaseDataSource
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseDataSourceImpl(private val appDatabase: AppDatabase) :
    DatabaseDataSource {

    override suspend fun clearDatabase() {
        // Room's clearAllTables blocks and refuses to run on the main thread, so it is moved onto
        // Dispatchers.IO.
        withContext(Dispatchers.IO) {
            appDatabase.clearAllTables()
        }
    }
}
