/*
 * Decides whether to prompt the user to verify their phone, returning either PhoneNotNecessary or
 * UserHasPhone with the country's deep link. It first blocks on the user repository, then reads
 * the configuration without forcing an update. Next it finds the user's country entry and applies
 * rules in order: country flag, verified user, force flag, dismissal cap and open-count cadence.
 * Evaluation can write preferences, because showing the prompt may decrement openCount and a new
 * installation may be switched to ONCE_RUN.
 */
package com.torravio.mcdonalds.core.domain.usecase.home

import arrow.core.Either
import kotlinx.coroutines.runBlocking
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.entities.user.UserPhoneStatus
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.settings.Preferences

import javax.inject.Inject

class ShowPhoneVerificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val currentAppVersion: CurrentVersionApp,
    private val preferences: Preferences
) : UseCase<Failure, UserPhoneStatus>() {

    /**
     * The caller sets this before call(). It bypasses the dismissal and cadence checks, but only
     * after the country requires verification and the user is unverified.
     */
    var forceShowPhoneVerification: Boolean = false

    /**
     * runBlocking holds the calling thread until retrieveUser returns. A repository failure is
     * passed back unchanged as Left.
     */
    override fun call(): Either<Failure, UserPhoneStatus> = runBlocking { userRepository.retrieveUser() }.fold(
        { onError(it) },
        { onSuccess(it) }
    )

    private fun onError(failure: Failure): Either<Failure, UserPhoneStatus> {
        return Left(failure)
    }

    /**
     * A configuration failure also becomes Left, so the caller cannot tell which repository
     * failed.
     */
    private fun onSuccess(user: User): Either<Failure, UserPhoneStatus> =
        configRepository.retrieveConfiguration(forceUpdate = false).fold(
            {
                onError(it)
            },
            { configuration ->
                val country = configuration.countries.firstOrNull { it.code == user.country }

                // If no country matches user.country, or the matching country has no
                // configuration, the result is PhoneNotNecessary.
                country?.configuration?.let { countryConfiguration ->
                    when {
                        !countryConfiguration.appVerifyPhone -> Right(UserPhoneStatus.PhoneNotNecessary)
                        user.phoneVerified -> Right(UserPhoneStatus.PhoneNotNecessary)
                        forceShowPhoneVerification -> {
                            // reduce openCount for RateMyApp
                            reduceOpenCountForRateMyApp(countryConfiguration)

                            Right(
                                UserPhoneStatus.UserHasPhone(deepLink = countryConfiguration.deeplinkWpp)
                            )
                        }
                        else -> {
                            // The dismissal cap applies only when dismissPhoneAlert > 0. For
                            // example, with a cap of 3 and 3 recorded dismissals, 3 - 3 >= 0
                            // suppresses the prompt.
                            if (countryConfiguration.dismissPhoneAlert > 0 && preferences.dismissPhoneValidationAlertCount > 0 && preferences.dismissPhoneValidationAlertCount - countryConfiguration.dismissPhoneAlert >= 0) {
                                Right(UserPhoneStatus.PhoneNotNecessary)
                            } else {
                                // With openAppPhoneAlert 5, a count of 7 gives 7 % 5 = 2, which
                                // suppresses the prompt, while a count of 10 gives 0, which shows
                                // it. Because && short-circuits, isNewInstallationOrUpdate (and
                                // its preference write) runs only when the count check is true.
                                val limitOpenTimes = (preferences.openHomePhoneValidationCount - countryConfiguration.openAppPhoneAlert < 0 || (countryConfiguration.openAppPhoneAlert != 0 && preferences.openHomePhoneValidationCount % countryConfiguration.openAppPhoneAlert != 0)) && !isNewInstallationOrUpdate()
                                // If openAppPhoneAlert or the open count is 0, this test fails and
                                // the prompt is shown.
                                if (countryConfiguration.openAppPhoneAlert > 0 && preferences.openHomePhoneValidationCount > 0 && limitOpenTimes) {
                                    Right(UserPhoneStatus.PhoneNotNecessary)
                                } else {
                                    // reduce openCount for RateMyApp
                                    reduceOpenCountForRateMyApp(countryConfiguration)

                                    Right(
                                        UserPhoneStatus.UserHasPhone(deepLink = countryConfiguration.deeplinkWpp)
                                    )
                                }
                            }
                        }
                    }
                } ?: Right(UserPhoneStatus.PhoneNotNecessary)
            }
        )

    private fun reduceOpenCountForRateMyApp(countryConfig: CountryConfiguration) {
        // Decrements only once openCount has reached a positive limit. For example, a limit of 10
        // and a count of 10 leaves 9.
        if (countryConfig.openAppTimesLimit > 0 && preferences.openCount > 0 && preferences.openCount - countryConfig.openAppTimesLimit >= 0) {
            preferences.openCount = preferences.openCount - 1
        }
    }

    /**
     * NEW_INSTALLATION returns true once and stores ONCE_RUN, so later calls return false. UPDATE
     * stays true because it is not changed here.
     */
    private fun isNewInstallationOrUpdate(): Boolean {
        return when (preferences.runTypeApp) {
            Preferences.RunTypeApp.NEW_INSTALLATION -> {
                preferences.runTypeApp = Preferences.RunTypeApp.ONCE_RUN
                true
            }
            Preferences.RunTypeApp.UPDATE -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
