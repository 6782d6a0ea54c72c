/*
 * Asks AuthDataRepository to send an activation email to the address in email, passing the
 * identity-manager URL, the app name and the McDonald's client token from ConfigRepository. Checks
 * run in the order email, URL, appName, and the first missing one yields ErrorMissingParameters
 * naming it. A configuration failure is returned as it is.
 */
package com.torravio.mcdonalds.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.AuthDataRepository
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RequestActivationEmailUseCase @Inject constructor(private val repository: AuthDataRepository,
    private val configRepository: ConfigRepository
) : UseCase<Failure, Unit>() {

  var email: String? = null

  override fun call(): Either<Failure, Unit> {
    return email?.let { email ->
      configRepository.retrieveConfiguration(false).fold({
        Left(it)
      }) { configuration ->
        configuration.identityManager?.identityManagerMcDonalds?.url?.let {
          configuration.identityManager?.identityManagerMcDonalds?.appName?.let { appName ->
            val mcDonaldsClientToken =
              configRepository.retrieveTokens().fold({ "" }) { tokens ->
                tokens.mcDonaldsClientToken ?: ""
              }

            // Unlike the URL and appName, a missing or unreadable client token is not an error
            // here: an empty string is sent instead.
            repository.requestActivationEmail(it, mcDonaldsClientToken, email, appName)
          } ?: Left(Failure.ErrorMissingParameters("appName"))
        } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
      }
    } ?: Left(Failure.ErrorMissingParameters("email"))
  }
}
