/*
 * Returns the WhatsApp deeplink template from the configuration of the user's country. Failures
 * from loading the user or the configuration pass through unchanged as Left. The template comes
 * back raw, without the message substitution or the mcId suffix that getWhatsappDeeplink adds.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class GetWhatsappDeepLinkUseCase @Inject constructor(
  private val userRepository: UserRepository,
  private val configRepository: ConfigRepository
) : UseCase<Failure, String>() {

  override fun call(): Either<Failure, String> {
    // runBlocking holds the calling thread until the suspending retrieveUser call completes.
    return when (val getUser = runBlocking { userRepository.retrieveUser() }) {
      is Either.Right -> onSuccess(getUser.value)
      is Either.Left -> onError(getUser.value)
    }
  }

  private fun onError(failure: Failure): Either<Failure, String> =
    Either.Left(failure)

  /**
   * Reads the configuration with the same false argument that ClientAuthenticationUseCase uses.
   */
  private fun onSuccess(user: User): Either<Failure, String> =
    when (val getConfig = configRepository.retrieveConfiguration(false)) {
      is Either.Right -> {

        // When no country matches the user's country, or the matching country has no
        // configuration, the result is an empty string.
        getConfig.value.countries.firstOrNull { it.code == user.country }?.configuration?.let {
          // If several countries share the user's code, only the first one's template is used.
          Either.Right(it.deeplinkWpp)
        } ?: Either.Right("")

      }
      is Either.Left -> onError(getConfig.value)
    }
}
