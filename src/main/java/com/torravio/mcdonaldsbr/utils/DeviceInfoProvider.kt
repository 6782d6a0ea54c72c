/*
 * Reports a readable device name and the API level as text.
 */
package com.torravio.mcdonaldsbr.utils

import android.os.Build

class DeviceInfoProvider {
    fun provideHandset() = deviceName()

    val osVersion = Build.VERSION.SDK_INT.toString()

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // Example: manufacturer "acme" with model "X1" gives "Acme X1"; a model already starting
        // with the manufacturer is used alone.
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }
}
