/*
 * Asks the recovery-password repository to start a password reset for the address in userEmail,
 * using the identity-manager URL and the stored McDonald's client token read from
 * ConfigRepository. The checks run in order: a missing email, URL or token returns
 * ErrorMissingParameters naming that value, and a failed configuration or token read returns its
 * Failure unchanged.
 */
package com.torravio.mcdonalds.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.RecoveryPasswordRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RecoveryPasswordUseCase @Inject constructor(private val repository: RecoveryPasswordRepository,
                                                  private val configRepository: ConfigRepository)
  : UseCase<Failure, Unit>() {

  var userEmail: String? = null

  override fun call(): Either<Failure, Unit> {
    return userEmail?.let { email ->
      configRepository.retrieveConfiguration(false).fold(::onError) {
        when (val url = it.identityManager?.identityManagerMcDonalds?.url) {
          null -> Left(Failure.ErrorMissingParameters("hostUrl"))
          else -> configRepository.retrieveTokens().fold(::onError) { tokens ->
            tokens.mcDonaldsClientToken?.let {
              repository.retrieveRecoveryPassword(url, it, email)
            } ?: Left(Failure.ErrorMissingParameters("clientToken"))
          }
        }
      }
    } ?: Left(Failure.ErrorMissingParameters("userEmail"))
  }

  /**
   * Wraps a Failure back into Left so it can serve as the error branch of each fold in call.
   */
  private fun onError(failure: Failure) = Left(failure)
}
