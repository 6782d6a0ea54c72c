/*
 * Declares persistence for session and client tokens: each token has its own save method taking a
 * nullable value, and retrieveTokens reads them back together as one Tokens object. clearDatabase
 * returns nothing, so it reports no failure.
 */
package com.torravio.mcdonalds.core.repository.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.error.Failure

interface ConfigDatabaseDataSource {

    fun saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds: String?): Either<Failure, Unit>
    fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit>
    fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit>
    fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit>
    fun savePrivilegeToken(token: String?): Either<Failure, Unit>
    fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit>
    fun saveCookieHeadersToken(cookieHeaders: String?): Either<Failure, Unit>
    fun retrieveTokens(): Either<Failure, Tokens>
    fun clearDatabase()

}
