/*
 * Declares suspending access to screen brightness: read it, check its mode, set it, or force it to
 * the maximum. Every call except setScreenBrightnessMax answers with Either.
 */
package com.torravio.mcdonalds.core.repository.hardware

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface HardwareRepository {

    suspend fun getCurrentBrightness(): Either<Failure, Int>

    suspend fun setScreenBrightnessMax()

    suspend fun setSetScreenBrightness(brightness: Int, brightnessMode: BrightnessMode): Either<Failure, Boolean>

    suspend fun isBrightnessAutomatic(): Either<Failure, Boolean>
}
