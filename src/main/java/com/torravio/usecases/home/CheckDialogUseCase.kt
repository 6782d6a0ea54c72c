/*
 * Chooses one home-screen dialog in fixed priority: favourites onboarding, WhatsApp phone check,
 * terms, notifications, rate app, else none. invoke copies flags and counters from the preferences
 * map into fields and loads the user when identified. The private steps then chain checkTerms,
 * checkNotifications and checkRateApp, each reading those fields. Because that state is
 * overwritten on each call, the helpers rely on invoke having set it first.
 */
package com.torravio.usecases.home

import com.torravio.usecases.usecase_utils.checkShowRateDialog
import com.torravio.usecases.usecase_utils.checkVersionsAccepted
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class CheckDialogUseCase(
  private val userRepository: UserRepository,
  private val settingsRepository: SystemSettingsRepository,
  private val currentAppVersion: String
) : BaseUseCase() {


  private var userIdentified: Boolean = false
  private var openHomePhoneValidationCount: Int = 0
  private var dismissPhoneValidationAlertCount: Int = 0
  private var timesHomeIsOpened: Int = 0
  private var openCount: Int = 0
  private var couponCount: Int = 0
  private lateinit var user: User
  private lateinit var configuration: Configuration
  private var sessionCountry: String = ""

  suspend operator fun invoke(
    configuration: Configuration,
    preferencesMap: MutableMap<String, out Any>,
    whatsappMessage: String,
  ): DialogType {
    // Each key must be present with exactly this type; a missing key or a different type makes the
    // cast throw.
    userIdentified = preferencesMap[USER_IDENTIFIED] as Boolean
    openHomePhoneValidationCount = preferencesMap[OPEN_HOME_PHONE_VALIDATION_COUNT] as Int
    dismissPhoneValidationAlertCount = preferencesMap[DISMISS_PHONE_VALIDATION_ALERT_COUNT] as Int
    timesHomeIsOpened = preferencesMap[TIMES_HOME_IS_OPENED] as Int
    openCount = preferencesMap[OPEN_COUNT] as Int
    couponCount = preferencesMap[COUPON_COUNT] as Int
    sessionCountry = preferencesMap[SESSION_COUNTRY] as String
    this.configuration = configuration

    if (userIdentified) {
      val restUrl = configuration.countryConfiguration.identity_manager_android_url
      val user = userRepository.retrieveUser(
        imHost = restUrl
      ).fold({
        null
      }, {
        // A failed user lookup ends the check with no dialog and notifications reported off,
        // skipping the terms, notifications and rate-app steps.
        it
      }) ?: return DialogType.None(notificationsEnabled = false)
      this.user = user

      // Show favourite dialog
      if (user.mustShowFavouriteDialog && configuration.countryConfiguration.onBoardingPreferences) {
        return DialogType.FavouriteOnBoarding
      } else {
        // Whatsapp Dialog
        if (user.mcId.isNotBlank()
          && configuration.countryConfiguration.appVerifyPhone
          && configuration.countryConfiguration.openAppPhoneAlert <= openHomePhoneValidationCount
          && dismissPhoneValidationAlertCount <= configuration.countryConfiguration.dismissPhoneAlert
          && !user.phoneVerified
        ) {
          return DialogType.WhatsAppDialog(
            whatsappDeepLink = configuration.getWhatsappDeeplink(whatsappMessage, user.mcId)
          )
        }
      }
    }

    return checkTerms()
  }

  private suspend fun checkTerms(): DialogType {
    // The && short-circuits, so user is only read when identified, which is when invoke has
    // assigned it. Any version entry mapped to false triggers the terms dialog.
    return if (userIdentified
      && checkVersionsAccepted(configuration, user)
        .containsValue(false)
    ) {
      DialogType.TermsDialog
    } else {
      checkNotifications()
    }
  }

  private suspend fun checkNotifications(): DialogType {
    val notificationsEnabled = settingsRepository.areNotificationsEnabled()

    // Anonymous users and users with notifications on go straight to the rate check. Otherwise the
    // prompt needs at least 10 home opens and a push version that is blank or differs from
    // currentAppVersion. For example, 10 opens with an empty versionPush shows it.
    return if (!userIdentified || notificationsEnabled) {
      checkRateApp(notificationsEnabled)
    } else if (timesHomeIsOpened >= 10
      && (currentAppVersion != user.versionPush || user.versionPush.isBlank())
    ) {
      DialogType.NotificationsDialog(notificationsEnabled = notificationsEnabled)
    } else {
      checkRateApp(notificationsEnabled)
    }
  }

  private fun checkRateApp(notificationsEnabled: Boolean): DialogType {
    // Anonymous paths can reach here without a loaded user, so a placeholder carrying only the
    // session country is passed to the rate check.
    if (!::user.isInitialized) {
      user = User(country = sessionCountry)
    }

    val showDialog = checkShowRateDialog(
      configuration,
      user,
      mapOf(
        USER_IDENTIFIED to userIdentified,
        CURRENT_APP_VERSION to currentAppVersion,
        OPEN_COUNT to openCount,
        COUPON_COUNT to couponCount
      )
    )
    return if (showDialog) {
      DialogType.RateDialog(notificationsEnabled = notificationsEnabled)
    } else {
      DialogType.None(notificationsEnabled = notificationsEnabled)
    }
  }

  companion object {
    const val OPEN_HOME_PHONE_VALIDATION_COUNT = "openHomePhoneValidationCount"
    const val DISMISS_PHONE_VALIDATION_ALERT_COUNT = "dismissPhoneValidationAlertCount"
    const val CURRENT_APP_VERSION = "currentAppVersion"
    const val TIMES_HOME_IS_OPENED = "timesHomeIsOpened"
    const val USER_IDENTIFIED = "userIdentified"
    const val OPEN_COUNT = "openCount"
    const val COUPON_COUNT = "couponCount"
    const val VERSION_TYC = "versionTyc"
    const val SESSION_COUNTRY = "sessionCountry"
  }
}
