/*
 * Declares one suspending operation that wipes the local database.
 */
package com.torravio.data.database.datasource

interface RealmMcDonaldsDatabaseDataSource {
    suspend fun clearDatabase()
}
