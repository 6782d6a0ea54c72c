/*
 * Asks SystemSettingsRepository to open the notification settings; invoke returns nothing and does
 * no work of its own.
 */
package com.torravio.usecases.system

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

class OpenNotificationSettingsUseCase(
    private val systemSettingsRepository: SystemSettingsRepository
) : BaseUseCase(){

    operator fun invoke() {
        systemSettingsRepository.openNotificationSettings()
    }
}
