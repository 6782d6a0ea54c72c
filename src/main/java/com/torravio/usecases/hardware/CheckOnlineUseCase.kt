/*
 * Exposes the hardware repository's online check as a suspending use case that returns whether the
 * device is online.
 */
package com.torravio.usecases.hardware

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository

class CheckOnlineUseCase(
  private val hardwareRepository: HardwareRepository,
) : BaseUseCase() {

  suspend operator fun invoke(): Boolean {
    return hardwareRepository.checkIsOnline()
  }
}
