/*
 * Forwards to SystemSettingsRepository.openGeolocationSettings and returns nothing, so callers get
 * no signal of the outcome. It adds no state or checks.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

class OpenGeolocationSettingsUseCase(
    private val systemSettingsRepository: SystemSettingsRepository
) : BaseUseCase() {
    operator fun invoke() {
        systemSettingsRepository.openGeolocationSettings()
    }
}
