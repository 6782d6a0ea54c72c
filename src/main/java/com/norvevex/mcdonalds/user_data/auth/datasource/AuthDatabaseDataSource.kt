package com.norvevex.mcdonalds.user_data.auth.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.auth.Tokens

/**
 * Persists the tokens the auth repository reads and writes. Token saves report no failure, so a
 * write error cannot reach the caller through these methods.
 */
interface AuthDatabaseDataSource {

    /**
     * Retrieves the authentication tokens stored in the database.
     *
     * @return Either a [Failure] in case of an error, or the stored [Tokens] if successful.
     */
    suspend fun retrieveTokens(): Either<Failure, Tokens>

    /**
     * Saves the client ecommerce token to the database.
     *
     * @param token The client ecommerce token to be saved.
     */
    suspend fun saveClientEcommerceToken(token: String)

    /**
     * Saves the client token to the database.
     *
     * @param token The client token to be saved.
     */
    suspend fun saveClientToken(token: String)

    /**
     * Saves the customer ecommerce token to the database.
     *
     * @param token The customer ecommerce token to be saved.
     */
    suspend fun saveCustomerEcommerceToken(token: String?)

    /**
     * Saves the customer token to the database.
     *
     * @param token The customer token to be saved.
     */
    suspend fun saveCustomerToken(token: String?): Any?

    /**
     * Saves the cookies headers associated with the authentication.
     *
     * @param cookieHeaders The cookies headers to be saved.
     */
    fun saveCookieHeadersToken(cookieHeaders: String)
}
