/*
 * Picks at most one pop-up for the home screen, checking in order: WhatsApp phone validation,
 * terms, notifications, then rating. Each step falls through to the next when its conditions fail
 * or a dependency returns Left, so call always returns Right and an Error never reaches the
 * caller. Users who are not identified skip straight to the rating check, but the current
 * notification state is still carried along. configuration and whatsappMessage should be set
 * before call. Showing the WhatsApp or notifications pop-up resets its own preference counter.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.home.ShowRateDialogUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.CheckVersionsAcceptedUseCase
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import timber.log.Timber
import javax.inject.Inject

class CheckPopUpsUseCase @Inject constructor(
  private val preferences: Preferences,
  private val deviceInfo: DeviceInfo,
  private val currentAppVersion: CurrentVersionApp,
  private val checkVersionsAcceptedUseCase: CheckVersionsAcceptedUseCase,
  private val showRateDialogUseCase: ShowRateDialogUseCase,
  private val userUseCase: RetrieveUserUseCase
) : UseCase<Error, PopUp?>() {

  /**
   * Used for the country lookup and passed on to checkVersionsAcceptedUseCase; when null, the
   * WhatsApp step is skipped.
   */
  var configuration: Configuration? = null
  var whatsappMessage = ""

  override fun call(): Either<Error, PopUp?> {
    //Check whatsapp validation
    return checkWhatsappValidation()
  }

  private fun checkWhatsappValidation(): Either<Error, PopUp?> {
    if (preferences.isIdentifiedUser.not()) {
      return checkTerms()
    }
    when (val userResult = userUseCase.call()) {
      is Either.Right -> {
        // If no country code matches the user's country, or the match has no configuration, let
        // does not run and control reaches the checkTerms at the end. For example, with
        // openAppPhoneAlert 3 the alert needs openHomePhoneValidationCount of at least 3.
        configuration?.countries?.find { it.code == userResult.value.country }
          ?.configuration?.let { countryConfig ->
            if (userResult.value.mcId.isNotBlank() &&
              configuration?.countries?.isNotEmpty() == true &&
              countryConfig.appVerifyPhone &&
              countryConfig.openAppPhoneAlert <= preferences.openHomePhoneValidationCount &&
              preferences.dismissPhoneValidationAlertCount <= countryConfig.dismissPhoneAlert &&
              !userResult.value.phoneVerified
            ) {
              // Restarts the home-open count, so the alert waits again for openAppPhoneAlert
              // openings.
              preferences.openHomePhoneValidationCount = 0
              return Either.Right(
                PopUp.WhatsAppPopUp(
                  getWhatsappDeeplink(
                    countryConfig,
                    userResult.value.mcId,
                    whatsappMessage
                  )
                )
              )
            } else {
              return checkTerms()
            }
          }
      }
      is Either.Left -> {
        return checkTerms()
      }
    }
    return checkTerms()
  }

  private fun checkTerms(): Either<Error, PopUp?> {
    if (preferences.isIdentifiedUser.not()) {
      return checkNotifications()
    }
    checkVersionsAcceptedUseCase.configuration = configuration
    return when (val result = checkVersionsAcceptedUseCase.call()) {
      is Either.Right -> {
        // Any false value among the accepted versions makes the terms pop-up win.
        if (result.value.containsValue(false)) {
          Either.Right(PopUp.TermsPopUp)
        } else {
          checkNotifications()
        }
      }
      is Either.Left -> {
        checkNotifications()
      }
    }
  }

  private fun checkNotifications(): Either<Error, PopUp?> {
    // Read before the identified-user check so the flag also reaches the rate and None results.
    val isAreNotificationsEnabled = deviceInfo.areNotificationsEnabled()
    if (preferences.isIdentifiedUser.not()) {
      return checkRateApp(isAreNotificationsEnabled)
    }
    if (isAreNotificationsEnabled) {
      return checkRateApp(isAreNotificationsEnabled)
    }

    when (val userResult = userUseCase.call()) {
      is Either.Right -> {
        // For example, with timesHomeIsOpened 10, current version "2.0" and versionPush "1.9", the
        // pop-up shows; a blank versionPush also counts as different.
        if (preferences.timesHomeIsOpened >= 10 &&
          (currentAppVersion.currentAppVersion != userResult.value.versionPush || userResult.value.versionPush.isBlank())
        ) {
          Timber.d("CheckPopUpsUseCase: user.versionPush: ${userResult.value.versionPush}")
          preferences.timesHomeIsOpened = 0
          return Either.Right(PopUp.NotificationsPopUp(isAreNotificationsEnabled))
        } else {
          return checkRateApp(isAreNotificationsEnabled)
        }
      }
      is Either.Left -> {
        return checkRateApp(isAreNotificationsEnabled)
      }
    }
  }

  /**
   * Never returns Left: a Left from the rate use case becomes PopUp.None.
   */
  private fun checkRateApp(notificationsEnabled: Boolean): Either<Error, PopUp> {
    return when (val result = showRateDialogUseCase.call()) {
      is Either.Right -> {
        if (result.value) {
          Either.Right(PopUp.RatePopUp(notificationsEnabled))
        } else {
          Either.Right(PopUp.None(notificationsEnabled))
        }
      }
      is Either.Left -> {
        Either.Right(PopUp.None(notificationsEnabled))
      }
    }
  }
}
