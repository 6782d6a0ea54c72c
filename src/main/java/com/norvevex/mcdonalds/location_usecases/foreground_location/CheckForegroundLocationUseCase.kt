/*
 * Decides whether to ask for foreground location permission by combining the stored last-prompt
 * record with the country's configured day threshold. Whenever it answers true it also saves the
 * current date, so the next check has to wait again.
 */
package com.norvevex.mcdonalds.location_usecases.foreground_location

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class CheckForegroundLocationUseCase(
    private val geolocationRepository: ForegroundGeolocationTimeRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        var showForegroundLocationPermission = false

        val foregroundLocationInfo = geolocationRepository.getInfoForegroundLocation()

        val showAfterDate = foregroundLocationInfo?.lastSeen

        val neverMore = foregroundLocationInfo?.neverMore.orFalse()

        // Counts whole days since the last prompt. With no record this becomes 0, and that case is
        // let through separately below.
        val daysAfterLastInsist = showAfterDate?.let {
            ChronoUnit.DAYS.between(it, LocalDateTime.now().toLocalDate()).toInt()
        }.orZero()

        val countryConfig =
            configurationRepository.retrieveCountryConfiguration().getOrNull()

        val daysToShowPrompt =
            countryConfig?.dynamicFields?.getNumAfterDaysShowGeolocation()

        // A never-more flag, a missing country configuration or a missing threshold all keep the
        // answer false without touching storage.
        if (!neverMore && daysToShowPrompt.isNotNull()) {
            // Example: a last prompt 5 days ago with a threshold of 3 gives 5 >= 3, so the prompt
            // is due. A threshold of 0 is met on every check.
            val daysAccomplished = daysAfterLastInsist >= daysToShowPrompt.orZero()
            val thereIsNotLastSeen = showAfterDate.isNull()

            if (thereIsNotLastSeen || daysAccomplished) {
                // Saving now, before returning true, restarts the waiting period.
                geolocationRepository.saveCurrentDate()

                showForegroundLocationPermission = true
            }
        }
        return showForegroundLocationPermission
    }
}
