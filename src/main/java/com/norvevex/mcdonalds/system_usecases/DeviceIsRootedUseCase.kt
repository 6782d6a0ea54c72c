/*
 * Returns HardwareRepository.deviceIsRooted unchanged. Unlike the online check it does not
 * suspend, so it runs on the caller's thread.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository

class DeviceIsRootedUseCase(
    private val hardwareRepository: HardwareRepository
) : BaseUseCase() {

    operator fun invoke(): Boolean {
        return hardwareRepository.deviceIsRooted()
    }
}
