/*
 * Reports the OS API level as a string and builds a handset name from Build.MANUFACTURER and
 * Build.MODEL.
 */
package com.norvevex.mcdonalds.core_ui.utils

import android.os.Build
import com.norvevex.mcdonalds.core_domain.domain.extensions.capitalize

class DeviceInfoProvider {
    val osVersion: String = Build.VERSION.SDK_INT.toString()
    fun provideHandset(): String {
        return deviceName()
    }

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Skips repeating the maker when the model already starts with it; the prefix check is
        // case-sensitive.
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }
}
