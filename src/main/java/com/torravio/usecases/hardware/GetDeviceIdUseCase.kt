/*
 * Returns the device identifier string read from the system settings repository, passed through
 * unchanged.
 */
package com.torravio.usecases.hardware

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.torravio.data.system.settings.SystemSettingsRepository

class GetDeviceIdUseCase(
  private val systemSettingsRepository: SystemSettingsRepository,
) : BaseUseCase() {

  operator fun invoke(): String {
    return systemSettingsRepository.getDeviceId()
  }
}
