/*
 * Forwards to the hardware repository's rooted-device check and returns its result synchronously,
 * without suspending.
 */
package com.torravio.usecases.hardware

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository

class DeviceIsRootedUseCase(
  private val hardwareRepository: HardwareRepository,
) : BaseUseCase() {

  operator fun invoke(): Boolean {
    return this.hardwareRepository.deviceIsRooted()
  }
}
