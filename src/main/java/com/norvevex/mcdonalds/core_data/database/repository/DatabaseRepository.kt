/*
 * Passes a database clear straight to its data source, suspending until that call returns.
 */
package com.norvevex.mcdonalds.core_data.database.repository

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource

class DatabaseRepository(private val databaseDataSource: DatabaseDataSource) {
    suspend fun clearDatabase() {
        databaseDataSource.clearDatabase()
    }
}
