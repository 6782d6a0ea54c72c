/*
 * Reads the app configuration, reads stored tokens and saves each token separately, and clears the
 * database or memory. Every save takes a nullable token and returns Unit on success.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.error.Failure

interface ConfigRepository {
  fun retrieveConfiguration(forceUpdate: Boolean = false): Either<Failure, Configuration>
  /**
   * Returns the middleware Configuration type, not the core one that retrieveConfiguration
   * returns, and forceUpdate has no default here.
   */
  fun retrieveNewConfiguration(forceUpdate: Boolean): Either<Failure, com.torravio.domain.middleware.configuration.Configuration>

  fun retrieveTokens(): Either<Failure, Tokens>
  fun savePrivilegeToken(token: String?): Either<Failure, Unit>
  fun saveCookieToken(token: String?): Either<Failure, Unit>
  fun saveCustomerAccessTokenMcDonald(customerAccessTokenMcDonalds: String?): Either<Failure, Unit>
  fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit>
  fun clearDatabase()
  fun clearMemory()
}
