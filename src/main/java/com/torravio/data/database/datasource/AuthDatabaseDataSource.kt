/*
 * Declares storage for authentication tokens: client, customer and ecommerce tokens and cookie
 * headers are saved one at a time, and retrieveTokens reads them back as Tokens or a Failure.
 */
package com.torravio.data.database.datasource

import arrow.core.Either
import com.torravio.domain.auth.Tokens
import com.torravio.domain.failure.Failure

@SuppressWarnings("TooManyFunctions")
interface AuthDatabaseDataSource {

    suspend fun saveClientToken(token: String)

    /**
     * Unlike the other save methods it accepts null and declares an Any result.
     */
    suspend fun saveCustomerToken(token: String?): Any

    /**
     * This is the only method here that does not suspend, so it can be called outside a coroutine.
     */
    fun saveCookieHeadersToken(cookieHeaders: String)

    suspend fun retrieveTokens(): Either<Failure, Tokens>

    suspend fun saveCustomerEcommerceToken(token: String?)

    suspend fun saveClientEcommerceToken(token: String)
}
