/*
 * Asks the system settings repository whether notifications are enabled and returns its answer,
 * suspending while it checks.
 */
package com.torravio.usecases.configuration

import com.torravio.data.system.settings.SystemSettingsRepository
import com.torravio.usecases.BaseUseCase

class CheckNotificationsEnabledUseCase(private val settingsRepository: SystemSettingsRepository) : BaseUseCase() {

    suspend operator fun invoke() = settingsRepository.areNotificationsEnabled()
}
