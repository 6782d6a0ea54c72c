package com.torravio.usecases.system

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

/**
 * Class that have the responsability of verify if notifications are enabled in the system.
 */
class CheckNotificationsEnabledUseCase(
    private val settingsRepository: SystemSettingsRepository
) : BaseUseCase() {

    /**
     * Verify if the notifications are enabled in the system settings.
     * @return Boolean - 'true' if notifications are enabled, 'false' if are disabled.
     */
    suspend operator fun invoke(): Boolean = settingsRepository.areNotificationsEnabled()
}
