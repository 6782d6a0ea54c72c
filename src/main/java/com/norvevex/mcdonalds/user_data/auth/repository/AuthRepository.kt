/*
 * Joins the identity network source with the local token store to fetch auth data, persist its
 * client tokens and read stored tokens back. Customer tokens are written separately, and the
 * logged-in check reads only those customer tokens, so it turns true only after a customer token
 * has been saved.
 */
package com.norvevex.mcdonalds.user_data.auth.repository

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_domain.auth.AuthDataIM
import com.norvevex.mcdonalds.user_domain.auth.Tokens

class AuthRepository(
    private val userIMNetworkDataSource: UserIMNetworkDataSource,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) {

    suspend fun saveCustomerAccessTokenMcDonald(token: String) {
        authDatabaseDataSource.saveCustomerToken(token)
    }

    suspend fun retrieveAuthDataAndSaveInDb(
        imUrl: String,
        imAuthDataIM: AuthDataIM,
        ecommerceAuthData: AuthDataIM
    ): Either<Failure, Unit> {
        // A network failure is returned as Left with nothing saved. On success, each token is
        // saved only when it is non-null, and the map lambda returns Right directly.
        userIMNetworkDataSource.retrieveAuthData(
            imUrl,
            imAuthDataIM,
            ecommerceAuthData
        ).map { authData ->
            authData.authDataMcDonalds.token?.let { token ->
                authDatabaseDataSource.saveClientToken(token)
            }
            authData.ecommerceDataMcDonalds.token?.let { token ->
                authDatabaseDataSource.saveClientEcommerceToken(token)
            }
            return Either.Right(Unit)
        }.mapLeft { failure ->
            return Either.Left(failure)
        }
        return Either.Right(Unit)
    }

    suspend fun retrieveTokensFromDb(): Either<Failure, Tokens> =
        authDatabaseDataSource.retrieveTokens()

    suspend fun checkLoggedUserUseCase(): Boolean =
        authDatabaseDataSource.retrieveTokens()
            .getOrNull()?.let {
                // A failed token read yields false through orElse; otherwise either customer token
                // being non-blank counts as logged in.
                it.customerToken.isNullOrBlank().not() ||
                    it.customerEcommerceToken.isNullOrBlank().not()
            }.orElse { false }
}
