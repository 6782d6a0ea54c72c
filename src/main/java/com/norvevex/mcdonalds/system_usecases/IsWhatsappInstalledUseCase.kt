/*
 * Returns SystemSettingsRepository.isWhatsAppEnabled unchanged as a synchronous Boolean. It holds
 * only the repository and adds no checks of its own.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

class IsWhatsappInstalledUseCase(
    private val systemSettingsRepository: SystemSettingsRepository
) : BaseUseCase() {
    operator fun invoke(): Boolean {
        return systemSettingsRepository.isWhatsAppEnabled()
    }
}
