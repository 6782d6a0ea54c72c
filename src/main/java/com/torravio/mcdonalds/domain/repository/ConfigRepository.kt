/*
 * Contract for loading the app configuration and for storing client, customer, privilege, cookie
 * and always-on secret tokens. Every save method accepts a nullable token and reports success as
 * Either<Failure, Unit>, while retrieveTokens returns a single Tokens value. clearDatabase reports
 * no outcome at all.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface ConfigRepository {

    fun retrieveConfiguration(forceUpdate: Boolean): Either<Failure, Configuration>

    fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit>

    fun savePrivilegeToken(token: String?): Either<Failure, Unit>

    fun saveCustomerAccessTokenMcDonald(customerAccessTokenMcDonalds: String?): Either<Failure, Unit>

    fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit>

    fun saveCookieToken(token: String?): Either<Failure, Unit>

    fun retrieveTokens(): Either<Failure, Tokens>

    fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit>

    fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit>

    fun clearDatabase()
}
