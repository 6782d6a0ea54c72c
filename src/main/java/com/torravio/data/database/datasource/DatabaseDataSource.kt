/*
 * Internal contract for wiping the local database in a single suspending call.
 */
package com.torravio.data.database.datasource

internal interface DatabaseDataSource {

    suspend fun clearDatabase()
}
