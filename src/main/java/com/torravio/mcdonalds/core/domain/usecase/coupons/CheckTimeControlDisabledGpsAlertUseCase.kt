/*
 * Decides whether the disabled-GPS alert should be shown. When location permission is granted and
 * GPS is on, the answer is false and nothing is read. Otherwise the blocking call reads the alert
 * interval from the global parameters, and the suspending call reads it from the country
 * configuration; a failed fetch or missing interval means show. A passing interval check also
 * rewrites the last-shown time in preferences, so each true answer starts a new waiting period.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import arrow.core.right
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import java.util.Calendar
import javax.inject.Inject

class CheckTimeControlDisabledGpsAlertUseCase @Inject constructor(
        private val configRepository: ConfigRepository,
        private val configurationRepository: ConfigurationRepository,
        private val preferences: Preferences,
        private val deviceLocation: DeviceLocation,
        ) : UseCase<Failure, Boolean>() {

        override fun call(): Either<Failure, Boolean> =
                when {
                        // Both conditions are needed: denied permission or GPS turned off falls
                        // through to the time check.
                        !deviceLocation.areLocationPermissionsDenied() && deviceLocation.isGpsEnabled() -> false.right()
                        else -> {
                                configRepository.retrieveConfiguration(false)
                                        .fold({ onError() }, { onSuccess(it.globalParameters.disabledGpsAlertHours) })
                        }
                }

        override suspend fun callSuspended(): Either<Failure, Boolean> =
                when {
                        !deviceLocation.areLocationPermissionsDenied() && deviceLocation.isGpsEnabled() -> true.not().right()
                        else -> {
                                // A failed fetch becomes null here and follows the same path as an
                                // absent interval.
                                val country = configurationRepository.retrieveCountryConfiguration(false).orNull()

                                country?.countryConfiguration?.gpsAlertInHours?.let { onSuccess(it) } ?: onError()
                        }
                }

        /**
         * Errors answer true, so the alert is shown rather than suppressed when the interval can't
         * be read.
         */
        private fun onError(): Either<Failure, Boolean> = true.right()

        private fun onSuccess(gpsAlertInHours: Int): Either<Failure, Boolean> {
                /** Last time the disabled GPS alert was shown **/
                val disabledGpsAlertDateShownInMillis = preferences.disabledGpsAlertDateShownInMillis

                val calendarLastTimeShown = Calendar.getInstance().apply { timeInMillis = disabledGpsAlertDateShownInMillis }
                // Example: last shown at 09:00 with an interval of 6 gives 15:00. At 15:30 the
                // result is true; at 14:00 it is false.
                calendarLastTimeShown.add(Calendar.HOUR, gpsAlertInHours)

                val calendarCurrentTime = Calendar.getInstance()

                // The comparison is strict, so exactly at the deadline the alert is still
                // withheld.
                val isAfter = calendarCurrentTime.after(calendarLastTimeShown)

                // Storing the current time means a caller asking again right away gets false until
                // another full interval passes.
                if (isAfter) preferences.disabledGpsAlertDateShownInMillis = calendarCurrentTime.timeInMillis

                return isAfter.right()
        }
}
