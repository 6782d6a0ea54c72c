/*
 * Sends a rating feedback message tagged with device and app version details, then marks the
 * stored user as having rated the current version. A Left from loading the user ends the flow
 * before anything is sent or saved. Once the user loads, the use case returns Right and does not
 * look at what the send or save calls return.
 */
package com.norvevex.mcdonalds.surveys.domain.usecases

import android.os.Build
import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.BaseUseCase
import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.repository.CloudRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import javax.inject.Inject

class SendRateFeedbackUseCase @Inject constructor(
  private val userRepository: UserRepository,
  private val cloudRepository: CloudRepository,
  private val currentAppVersion: CurrentVersionApp
) : BaseUseCase<Unit, SendRateFeedbackUseCase.Params>() {

  override suspend fun run(params: Params): Either<Failure, Unit> {
    return when (val user = userRepository.retrieveUser(false)) {
      is Either.Left -> onError(user.value)
      else -> {
        // This cast holds because the Left case is handled by the branch above.
        val usr = (user as Either.Right).value

        // A null user email is sent as an empty string. The OS field reads like "Android 33" when
        // the SDK level is 33.
        cloudRepository.sendRateFeedback(
          SurveyFeekback(
            "Android ${Build.VERSION.SDK_INT}",
            Build.MODEL,
            currentAppVersion.currentAppVersion,
            usr.email ?: "",
            params.message,
            params.category)
        )

        // This update runs only after sendRateFeedback returns. If that call throws, the user is
        // never changed or saved.
        usr.rateAppOk = false
        usr.rateAppVersion = currentAppVersion.currentAppVersion
        userRepository.saveUser(usr)

        Unit.right()
      }
    }
  }

  private fun onError(failure: Failure) = Either.Left(failure)

  /**
   * category may be null and is passed on into the feedback unchanged.
   */
  class Params(val message: String, val category: String?)
}
