/*
 * Contract for a data source whose database can be cleared from a coroutine.
 */
package com.norvevex.mcdonalds.core_data.database.datasource

interface DatabaseDataSource {
    suspend fun clearDatabase()
}
