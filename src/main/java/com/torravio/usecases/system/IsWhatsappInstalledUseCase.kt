package com.torravio.usecases.system

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository

/**
 * Unlike the notifications check, this call is not suspending.
 */
class IsWhatsappInstalledUseCase(
    private val systemSettingsRepository: SystemSettingsRepository
) : BaseUseCase() {

    /**
     * Verify if WhatsApp is installed.
     * @return Boolean - 'true' if enabled, 'false' if not enabled.
     */
    operator fun invoke(): Boolean =
        systemSettingsRepository.isWhatsAppEnabled()
}
