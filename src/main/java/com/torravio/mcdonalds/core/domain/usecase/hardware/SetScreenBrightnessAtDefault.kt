/*
 * Restores the screen brightness by passing defaultBrightness and defaultBrightnessMode to the
 * hardware repository and returning its result unchanged. Callers assign both fields before
 * callSuspended, and the pair returned by SetScreenBrightnessAtMax has the same mode and level
 * types.
 */
package com.torravio.mcdonalds.core.domain.usecase.hardware

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hardware.BrightnessMode
import com.torravio.mcdonalds.core.repository.hardware.HardwareRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * This use case will set the screen brightness at default value
 */

class SetScreenBrightnessAtDefault @Inject constructor(private val hardwareRepository: HardwareRepository) :
    UseCase<Failure, Boolean>() {

    /**
     * If the caller assigns nothing, level 0 in AUTOMATIC mode is applied.
     */
    var defaultBrightness = 0
    var defaultBrightnessMode = BrightnessMode.AUTOMATIC

    override fun call(): Either<Failure, Boolean> {
        // The synchronous call leaves the hardware alone and always reports success.
        return Either.Right(true)
    }

    override suspend fun callSuspended(): Either<Failure, Boolean> {
        Timber.d("SetScreenBrightnessAtDefault -> defaultBrightness: $defaultBrightness | brightnessMode: ${defaultBrightnessMode.name}")
        return hardwareRepository.setSetScreenBrightness(defaultBrightness, defaultBrightnessMode)
    }
}
