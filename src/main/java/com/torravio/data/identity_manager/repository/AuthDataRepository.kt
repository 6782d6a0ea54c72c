/*
 * Fetches client tokens from the identity manager and writes them to the local auth database, and
 * separately stores a customer access token supplied by the caller.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.domain.auth.AuthDataIM
import com.torravio.domain.failure.Failure

class AuthDataRepository(
    private val userIMNetworkDataSource: UserIMNetworkDataSource,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) {

    /**
     * The saves run inside map, so they happen only on success, and a Failure comes back unchanged
     * with nothing written. Each token is saved only when non-null, independently of the other.
     */
    suspend fun retrieveAuthDataAndSaveInDb(iMUrl: String,
                                            authDataIM: AuthDataIM, ecommerceDataIM: AuthDataIM): Either<Failure, Unit> {
        return userIMNetworkDataSource.retrieveAuthData(iMUrl, authDataIM, ecommerceDataIM).map {

            it.authDataMcDonalds.token?.let {
                authDatabaseDataSource.saveClientToken(it)
            }

            it.ecommerceDataMcDonalds.token?.let {
                authDatabaseDataSource.saveClientEcommerceToken(it)
            }
        }
    }

    suspend fun saveCustomerAccessTokenMcDonald(token: String) {
        authDatabaseDataSource.saveCustomerToken(token)
    }

}
