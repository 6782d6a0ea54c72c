/*
 * Reports whether notifications are enabled by suspending on SystemSettingsRepository. Callers
 * must run it inside a coroutine, and it keeps no state.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

class CheckNotificationsEnabledUseCase(
    private val settingsRepository: SystemSettingsRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Boolean {
        return settingsRepository.areNotificationsEnabled()
    }
}
