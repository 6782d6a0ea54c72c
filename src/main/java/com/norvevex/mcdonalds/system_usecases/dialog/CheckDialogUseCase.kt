/*
 * Chooses at most one dialog to show for the current session, returned as a DialogType. invoke
 * copies the session counters from the preferences map into fields and stores the configuration.
 * For identified users it then loads the user and tries, in priority order, favourite onboarding,
 * the WhatsApp phone-verification prompt, terms acceptance, the rate dialog and the NPS survey.
 * Each step falls through to the next, and None ends the chain. The private checks read those
 * fields, so invoke must set them before any check runs.
 */
package com.norvevex.mcdonalds.system_usecases.dialog

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class CheckDialogUseCase(
    private val userRepository: UserRepository,
    private val surveyPreferencesHandler: SurveyPreferencesHandler,
    private val currentAppVersion: String
) :
    BaseUseCase() {

    /**
     * Keys expected in the preferences map and in the map passed to checkShowRateDialog;
     * VERSION_TYC is the key of the checkVersionsAccepted result.
     */
    companion object {
        const val COUPON_COUNT = "couponCount"
        const val CURRENT_APP_VERSION = "currentAppVersion"
        const val OPEN_COUNT = "openCount"
        const val OPEN_HOME_PHONE_VALIDATION_COUNT = "openHomePhoneValidationCount"
        const val DISMISS_PHONE_VALIDATION_ALERT_COUNT = "dismissPhoneValidationAlertCount"
        const val USER_IDENTIFIED = "userIdentified"
        const val TIMES_HOME_IS_OPENED = "timesHomeIsOpened"
        const val VERSION_TYC = "versionTyc"
        const val SESSION_COUNTRY = "sessionCountry"
    }

    /**
     * Per-call state: invoke overwrites the counters, country and configuration on every call, and
     * the private checks read them instead of taking parameters.
     */
    private lateinit var configuration: Configuration
    private var couponCount = 0
    private var dismissPhoneValidationAlertCount = 0
    private var openCount = 0
    private var openHomePhoneValidationCount = 0
    private var timesHomeIsOpened = 0
    private lateinit var user: User
    private var userIdentified = false
    private var sessionCountry: String = emptyString()

    suspend operator fun invoke(
        configuration: Configuration,
        preferencesMap: Map<String, Any?>,
        whatsappMessage: String
    ): DialogType {

        // Each key must be present with exactly this type, or the cast throws; a missing key
        // yields null, which fails the non-null cast.
        userIdentified = preferencesMap[USER_IDENTIFIED] as Boolean
        openHomePhoneValidationCount = preferencesMap[OPEN_HOME_PHONE_VALIDATION_COUNT] as Int
        dismissPhoneValidationAlertCount =
            preferencesMap[DISMISS_PHONE_VALIDATION_ALERT_COUNT] as Int
        timesHomeIsOpened = preferencesMap[TIMES_HOME_IS_OPENED] as Int
        openCount = preferencesMap[OPEN_COUNT] as Int
        couponCount = preferencesMap[COUPON_COUNT] as Int
        sessionCountry = preferencesMap[SESSION_COUNTRY] as String

        // Assigned before any branch so that checkTerms, checkRateApp and checkNpsSurvey can read
        // configuration even on the unidentified path.
        this.configuration = configuration

        if (!userIdentified) {
            return checkTerms()
        }

        // The second argument is passed as false.
        val userResult =
            userRepository.retrieveUser(
                configuration.countryConfiguration.identity_manager_android_url,
                false
            )

        // A failed lookup or a null user returns None at once, skipping the terms, rate and NPS
        // checks entirely.
        user =
            when (userResult) {
                is Either.Left -> null
                is Either.Right -> userResult.value
            } ?: return DialogType.None

        return if (user.mustShowFavouriteDialog &&
            configuration.countryConfiguration.onBoardingPreferences
        ) {
            DialogType.FavouriteOnBoarding
        } else if (user.mcId.isNotBlank() &&
            configuration.countryConfiguration.appVerifyPhone &&
            configuration.countryConfiguration.openAppPhoneAlert <= openHomePhoneValidationCount &&
            dismissPhoneValidationAlertCount <=
            configuration.countryConfiguration.dismissPhoneAlert &&
            !user.phoneVerified
        ) {
            // Reached when the user has an mcId, phone verification is enabled, the home-open
            // count has reached openAppPhoneAlert and dismissals do not exceed dismissPhoneAlert.
            // For example, openAppPhoneAlert 3 with count 3 qualifies, but dismissPhoneAlert 2
            // with 3 dismissals does not.
            val whatsappDeeplink =
                getWhatsappDeeplink(configuration, whatsappMessage, user.mcId)
            DialogType.WhatsAppDialog(whatsappDeeplink)
        } else {
            checkTerms()
        }
    }

    /**
     * Called with userIdentified false from the early return, or after user has been assigned, so
     * the lateinit user is set whenever it is read here.
     */
    private fun checkTerms(): DialogType {

        if (!userIdentified) {
            return checkRateApp()
        }

        // Shows terms if any accepted-version entry is false; currently the map only has the
        // terms-version entry.
        val versionsAccepted = checkVersionsAccepted(configuration, user)
        return when {
            versionsAccepted.containsValue(false) -> DialogType.TermsDialog
            else -> checkRateApp()
        }
    }

    private fun checkRateApp(): DialogType {
        // Unidentified sessions get a placeholder user carrying only the session country
        if (!::user.isInitialized) {
            user =
                User(
                    country = sessionCountry
                )
        }

        // The map carries the counters under the companion keys that checkShowRateDialog casts
        // back out.
        return when {
            checkShowRateDialog(
                configuration,
                user,
                mapOf(
                    USER_IDENTIFIED to userIdentified,
                    CURRENT_APP_VERSION to currentAppVersion,
                    OPEN_COUNT to openCount,
                    COUPON_COUNT to couponCount
                )
            ) -> DialogType.RateDialog
            else -> checkNpsSurvey()
        }
    }

    private fun checkNpsSurvey(): DialogType {
        return when {
            // Requires at least two opens as well as NPS being active for the country; the survey
            // handler's showNps flag then has the final say.
            userIdentified && openCount > 1 && configuration.countryConfiguration.npsActive -> {
                if (surveyPreferencesHandler.showNps) DialogType.NpsSurvey else DialogType.None
            }

            else -> DialogType.None
        }
    }
}

/**
 * Replaces every "{key_variable}" in the country's template with the message and appends mcId. For
 * example, template "w?t={key_variable}&id=", message "hi" and mcId "42" give "w?t=hi&id=42".
 */
fun getWhatsappDeeplink(
    configuration: Configuration,
    whatsappMessage: String,
    mcId: String
): String {
    return configuration.countryConfiguration.deeplinkWpp
        .replace("{key_variable}", whatsappMessage) + mcId
}
