/*
 * Loads the configuration, then asks AuthDataRepository for auth data against the identity-manager
 * URL it contains. It sends one AuthDataIM built from the same configuration block. A
 * configuration failure stops the chain inside flatMap before the repository is called. A missing
 * URL yields ErrorMissingParameters("hostUrl"). On success the auth data is dropped, so callers
 * only see success or failure.
 */
package com.torravio.mcdonalds.core.domain.usecase.auth

import arrow.core.Either
import arrow.core.flatMap
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.AuthDataRepository
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject

class ClientAuthenticationUseCase @Inject constructor(
  private val authRepository: AuthDataRepository,
  private val configRepository: ConfigRepository
) : UseCase<Failure, Unit>() {

  /**
   * Passed unchanged to retrieveAuthData; call never resets it, so a value set once stays in
   * effect for every later call on this instance.
   */
  var forceUpdate = false

  override fun call(): Either<Failure, Unit> {

    return configRepository.retrieveConfiguration(false).flatMap { newConfiguration ->
      val hostUrl = newConfiguration.identityManager?.identityManagerMcDonalds?.url
        ?: return@flatMap Either.Left(Failure.ErrorMissingParameters("hostUrl"))
      // Only reached when hostUrl exists, so the identityManagerMcDonalds block is present here
      // and any null in the built entry comes from the individual field.
      val listExchangeData = getRequestExchangeData(newConfiguration)
      // Any failure from retrieveAuthData is passed through to the caller.
      val authResult = authRepository.retrieveAuthData(
        forceUpdate,
        hostUrl,
        listExchangeData
      )
      // Replaces the auth data with Unit while keeping any Left unchanged.
      return@flatMap authResult.map { Unit }
    }

  }

  private fun getRequestExchangeData(newConfiguration: Configuration) = listOf(
    AuthDataIM(
      newConfiguration.identityManager?.identityManagerMcDonalds?.clientId,
      newConfiguration.identityManager?.identityManagerMcDonalds?.clientSecret,
      newConfiguration.identityManager?.identityManagerMcDonalds?.appName
    )
  )

}
