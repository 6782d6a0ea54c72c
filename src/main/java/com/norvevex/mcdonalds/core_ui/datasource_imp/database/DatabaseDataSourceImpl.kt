package com.norvevex.mcdonalds.core_ui.datasource_imp.database

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps Room so callers can wipe stored data without touching the database directly.
 */
class DatabaseDataSourceImpl(
    private val appDatabase: AppDatabase
) : DatabaseDataSource {

    /**
     * Limpia todas las tablas de la base de datos Room en Dispatchers.IO.
     */
    override suspend fun clearDatabase() = withContext(Dispatchers.IO) {
        // Room rejects clearAllTables on the main thread, hence the switch to Dispatchers.IO.
        appDatabase.clearAllTables()
    }
}
