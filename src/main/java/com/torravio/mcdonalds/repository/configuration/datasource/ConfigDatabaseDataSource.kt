/*
 * Declares local storage for the app configuration and its separate tokens, with each call that
 * reports an outcome returning an Arrow Either whose Left holds a Failure.
 */
package com.torravio.mcdonalds.repository.configuration.datasource

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface ConfigDatabaseDataSource {
  fun retrieveConfig(): Either<Failure, Configuration>
  fun saveConfig(configuration: Configuration): Either<Failure, Configuration>
  /**
   * A Right here may still hold null, so callers must treat missing tokens as a success case.
   */
  fun retrieveTokens(): Either<Failure, Tokens?>

  /**
   * Each token setter takes a nullable string and gives Unit on success, so any of the tokens can
   * be written without touching the others.
   */
  fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit>
  fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit>
  fun saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds: String?): Either<Failure, Unit>
  fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit>
  fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit>
  fun savePrivilegeToken(token: String?): Either<Failure, Unit>
  fun saveCookieHeadersToken(cookieHeaders: String?) : Either<Failure, Unit>
  /**
   * Unlike the other members, clearing returns nothing, so a caller cannot see whether it failed.
   */
  fun clearDatabase()
}
