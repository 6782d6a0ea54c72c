/*
 * Reads and writes the global screen brightness and its manual or automatic mode through
 * Settings.System, via the Application's content resolver. The setters write system-wide settings,
 * so they need the write-settings permission. setBrightnessDeviceMaxValue gets the device ceiling
 * from the reflective lookup and passes it to setBrightnessValue. That lookup falls back to 255
 * when it finds no value.
 */
package com.torravio.mcdonalds.core.device.brightness

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.torravio.mcdonalds.core.utils.BrightnessManager
import java.lang.reflect.Field
import javax.inject.Inject

/**
 * Fallback ceiling, the top of the 0–255 scale that SCREEN_BRIGHTNESS uses.
 */
private const val MAX_ANDROID_BRIGHTNESS_VALUE = 255

class BrightnessManagerImp @Inject constructor(
        private val application: Application
): BrightnessManager {

    /**
     * No default is passed, so this throws Settings.SettingNotFoundException if the value is
     * absent.
     */
    override suspend fun getCurrentBrightness() = Settings.System.getInt(
            application.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
    )

    override suspend fun setBrightnessModeManual() {
        Settings.System.putInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        )
    }

    override suspend fun setBrightnessModeAutomatic() {
        Settings.System.putInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        )
    }

    override suspend fun setBrightnessValue(value: Int) {
        Settings.System.putInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                value
        )
    }

    override suspend fun setBrightnessDeviceMaxValue() = setBrightnessValue(getMaxDeviceBrightnessValue())

    // Reads the device's maximum brightness from the hidden BRIGHTNESS_ON field of PowerManager
    private fun getMaxDeviceBrightnessValue(): Int {
        // A null service skips the lookup and reaches the fallback through the elvis operator
        // below.
        val pm = application.getSystemService(Context.POWER_SERVICE)

        return pm?.let {
            val fields: Array<Field> = it.javaClass.declaredFields

            // Takes the first declared field whose name contains the text, searching only the
            // service's runtime class and not its superclasses.
            val brightnessOn: Field? = fields.find { field ->
                field.name.contains("BRIGHTNESS_ON")
            }

            if (brightnessOn == null) {
                MAX_ANDROID_BRIGHTNESS_VALUE
            } else {
                // Lifts the access check so get can read a private field; an
                // IllegalAccessException still gives 255.
                brightnessOn.isAccessible = true
                try {
                    brightnessOn.get(pm) as Int
                } catch (e: IllegalAccessException) {
                    MAX_ANDROID_BRIGHTNESS_VALUE
                }
            }
        } ?: MAX_ANDROID_BRIGHTNESS_VALUE

    }

    /**
     * True only for the exact automatic constant; it throws in the same way as
     * getCurrentBrightness if the mode is unset.
     */
    override suspend fun isBrightnessAutomatic() = Settings.System.getInt(
            application.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE
    ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
}
