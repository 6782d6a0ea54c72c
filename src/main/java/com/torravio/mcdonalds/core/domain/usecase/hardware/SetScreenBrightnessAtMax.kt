/*
 * Saves the current brightness mode and level, then raises the screen to maximum so that the
 * caller can restore the saved values later. The mode is read first and the level second. A Left
 * from either read returns at once, before the brightness is touched.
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
 * This use case reads the current brightness mode and screen brightness, sets the screen
 * brightness at maximum and returns the original brightness mode and brightness.
 */
class SetScreenBrightnessAtMax @Inject constructor(private val hardwareRepository: HardwareRepository) :
    UseCase<Failure, Pair<BrightnessMode, Int>>() {

    override fun call(): Either<Failure, Pair<BrightnessMode, Int>> {
        // Reads and changes nothing, always returning the fixed pair AUTOMATIC and 0.
        return Either.Right(Pair(BrightnessMode.AUTOMATIC, 0))
    }

    override suspend fun callSuspended(): Either<Failure, Pair<BrightnessMode, Int>> {
        val brightnessModeResult = hardwareRepository.isBrightnessAutomatic()
        val brightnessMode: BrightnessMode

        // A true result maps to AUTOMATIC and false to MANUAL, so the mode can be handed back when
        // restoring.
        brightnessMode = when (brightnessModeResult) {
            is Either.Right -> if (brightnessModeResult.value) BrightnessMode.AUTOMATIC else BrightnessMode.MANUAL
            is Either.Left -> {
                return Either.Left(brightnessModeResult.value)
            }
        }


        val defaultBrightnessResult = hardwareRepository.getCurrentBrightness()
        // The level is converted with toInt so it fits the Int in the returned pair.
        val defaultBrightness = when (defaultBrightnessResult) {
            is Either.Right -> defaultBrightnessResult.value.toInt()
            is Either.Left -> {
                return Either.Left(defaultBrightnessResult.value)
            }
        }

        // Sets max brightness
        hardwareRepository.setScreenBrightnessMax()
        // The result of setScreenBrightnessMax is not checked, so the saved values are returned
        // whatever it reported.
        Timber.d("SetScreenBrightnessAtMax -> defaultBrightness: $defaultBrightness | brightnessMode: ${brightnessMode.name}")
        // The pair holds the values from before the change, not the maximum.
        return Either.Right(Pair(brightnessMode, defaultBrightness))
    }
}
