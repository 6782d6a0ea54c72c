/*
 * Puts two database data sources behind one public class: one call wipes stored data and one reads
 * saved tokens back, each a direct suspending delegation with no added logic.
 */
package com.torravio.data.database.repository

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.database.datasource.DatabaseDataSource
import com.torravio.domain.auth.Tokens
import com.torravio.domain.failure.Failure

/**
 * The constructor must be internal because DatabaseDataSource is an internal type.
 */
class DatabaseRepository internal constructor(
    private val databaseDataSource: DatabaseDataSource,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) {

    suspend fun clearDatabase() = databaseDataSource.clearDatabase()

    /**
     * The Either passes straight through, so any Failure from the auth data source reaches the
     * caller unchanged.
     */
    suspend fun retrieveTokensFromDb(): Either<Failure, Tokens> = authDatabaseDataSource.retrieveTokens()
}
