/*
 * Sends the user's feedback to a host. After checking that feedback and hostUrl were set, it looks
 * up the user and builds one string with the SDK level, device model, app version, email and
 * comment, each ending in <br>. It passes that string to the rate-app repository and returns the
 * repository's result. A missing parameter or a failed user lookup returns a Left instead.
 */
package com.torravio.mcdonalds.domain.usecase.home

import android.os.Build

import arrow.core.Either
import arrow.core.Either.Left

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.RateAppRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class SendRateDialogFeedbackUseCase @Inject constructor(
  private val userRepository: UserRepository,
  private val rateAppRepository: RateAppRepository,
  private val currentAppVersion: CurrentVersionApp
) : UseCase<Failure, Unit>() {

  /**
   * Both fields must be assigned before call(), or call returns ErrorMissingParameters without
   * contacting any repository.
   */
  var feedback: String? = null
  var hostUrl: String? = null

  override fun call(): Either<Failure, Unit> {
    if (feedback == null) return Left(Failure.ErrorMissingParameters("feedback is null"))
    if (hostUrl == null) return Left(Failure.ErrorMissingParameters("feedback is null"))

    return when (val user = userRepository.retrieveUser(false)) {
      is Either.Right -> {
        val content =
          "Android " + Build.VERSION.SDK_INT + "<br>" +
              "Device Model: " + Build.MODEL + "<br>" +
              "App Version: " + currentAppVersion.currentAppVersion + "<br>" +
              "Email: " + user.value.email + "<br>" +
              "User comment: " + feedback + "<br>"

        // The !! relies on the early return above when hostUrl is null.
        rateAppRepository.sendAppFeedback(hostUrl!!, content)
      }
      is Either.Left -> {
        onError(user.value)
      }
    }
  }

  private fun onError(failure: Failure): Either<Failure, Unit> {
    return Left(failure)
  }
}
