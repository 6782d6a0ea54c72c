/*
 * Implements brightness access on top of BrightnessManager. Only the read is gated by
 * PermissionRequester's write-settings check, and caught exceptions become
 * WritingSettingsPermissionDenied. Raising the brightness to the maximum switches an automatic
 * screen to manual and then sets the device maximum. Setting a value writes it and switches back
 * to automatic only when asked.
 */
package com.torravio.mcdonalds.core.repository.hardware

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.utils.BrightnessManager
import com.torravio.mcdonalds.core.utils.PermissionRequester
import javax.inject.Inject

class HardwareRepositoryImp @Inject constructor(
    private val permissionRequester: PermissionRequester,
    private val brightnessManager: BrightnessManager
): HardwareRepository {

    /**
     * The permission is checked before the read; when it is missing, the manager is never called.
     */
    override suspend fun getCurrentBrightness(): Either<Failure, Int> {
        if (!permissionRequester.writingSettingsPermissionGranted()) {
            return Either.Left(Failure.WritingSettingsPermissionDenied)
        }
        val brightness = brightnessManager.getCurrentBrightness()
        return Either.Right(brightness)
    }

    /**
     * There is no permission check and no try here, so any exception from the manager reaches the
     * caller.
     */
    override suspend fun setScreenBrightnessMax() {
        if( brightnessManager.isBrightnessAutomatic() ) {
            brightnessManager.setBrightnessModeManual()
        }
        brightnessManager.setBrightnessDeviceMaxValue()
    }

    override suspend fun setSetScreenBrightness(brightness: Int,  brightnessMode: BrightnessMode): Either<Failure,Boolean> {
        return try{

            // The value is written before the mode, and only AUTOMATIC changes the mode, so a
            // MANUAL request leaves the current mode as it was.
            brightnessManager.setBrightnessValue( brightness )
            if( brightnessMode == BrightnessMode.AUTOMATIC ) {
                brightnessManager.setBrightnessModeAutomatic()
            }
            Either.Right(true)
        }catch (e: Exception){
            e.printStackTrace()
            // Any exception, whatever its cause, is reported as a permission denial.
            Either.Left(Failure.WritingSettingsPermissionDenied)
        }
    }

    override suspend fun isBrightnessAutomatic(): Either<Failure,Boolean> {

        return try {
            val isAutomatic = brightnessManager.isBrightnessAutomatic()
            Either.Right(isAutomatic)
        }catch (e: Exception ){
            e.printStackTrace()
            Either.Left(Failure.WritingSettingsPermissionDenied)
        }
    }


}
