/*
 * Reports the running Android SDK level as a string and a handset name built from
 * Build.MANUFACTURER and Build.MODEL.
 */
package com.torravio.mcdonalds.core.utils

import android.os.Build

class DeviceInfoProvider {
    val osVersion: String = Build.VERSION.SDK_INT.toString()

    fun provideHandset(): String {
        return deviceName()
    }

    /** Returns the consumer friendly device name  */
    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Keeps the manufacturer from appearing twice when the model already starts with it; the
        // check is case-sensitive, and capitalize upper-cases only the first character.
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else manufacturer.capitalize() + " " + model
    }
}
