/*
 * Returns the device id by handing each call straight to SystemSettingsRepository, with no caching
 * or change.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

class GetDeviceIdUseCase(
    private val systemSettingsRepository: SystemSettingsRepository
) : BaseUseCase() {

    operator fun invoke(): String {
        return systemSettingsRepository.getDeviceId()
    }
}
