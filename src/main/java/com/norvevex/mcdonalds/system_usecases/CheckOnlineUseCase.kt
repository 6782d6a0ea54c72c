/*
 * Suspending connectivity check that passes HardwareRepository.checkIsOnline through unchanged.
 * Nothing is cached between calls, so each call asks again.
 */
package com.norvevex.mcdonalds.system_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository

class CheckOnlineUseCase(
    private val hardwareRepository: HardwareRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        return hardwareRepository.checkIsOnline()
    }
}
