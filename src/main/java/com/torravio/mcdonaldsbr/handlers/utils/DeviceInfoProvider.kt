/*
 * Reports device details: the SDK level as a string, a readable handset name built from
 * manufacturer and model, and the ANDROID_ID read through a ContentResolver.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import com.norvevex.mcdonalds.core_domain.domain.extensions.capitalize

class DeviceInfoProvider {
    val osVersion: String = Build.VERSION.SDK_INT.toString()

    fun provideHandset(): String {
        return deviceName()
    }

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids doubling the manufacturer. With manufacturer "Acme" and model "Acme X1" the
        // result is "Acme X1", not "Acme Acme X1". The match is case-sensitive.
        return if (model.startsWith(manufacturer))
            model.capitalize()
        else
            manufacturer.capitalize() + " " + model
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(contentResolver: ContentResolver): String {
        // The lint suppression acknowledges reading a hardware identifier.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
}
