/*
 * Thin facade that forwards user saves, token reads and database wipes to three separate data
 * sources, adding no logic of its own. Each method is a single suspending call, so the caller's
 * coroutine waits for that data source to finish.
 */
package com.torravio.data.database.repository

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.database.datasource.RealmMcDonaldsDatabaseDataSource
import com.torravio.data.database.datasource.UserDataBaseDataSource
import com.torravio.domain.auth.Tokens
import com.torravio.domain.failure.Failure
import com.torravio.domain.login_register.User

class RealmMcDonaldsDatabaseRepository(
        private val realmMcDonaldsDatabaseDataSource: RealmMcDonaldsDatabaseDataSource,
        private val userDataBaseDataSource: UserDataBaseDataSource,
        private val authDatabaseDataSource: AuthDatabaseDataSource
){

    suspend fun saveUserInDb(user: User){
        userDataBaseDataSource.saveUser(user)
    }

    /**
     * The Either from the auth source is returned unchanged, so a Failure there reaches the caller
     * as is.
     */
    suspend fun retrieveTokensFromDb(): Either<Failure, Tokens> {
       return authDatabaseDataSource.retrieveTokens()
    }

    /**
     * Delegates to the database-wide source rather than the user or auth sources.
     */
    suspend fun clearDatabase(){
        realmMcDonaldsDatabaseDataSource.clearDatabase()
    }

}
