/*
 * Implements PermissionRequester with the application context, so the answer does not depend on
 * any activity.
 */
package com.torravio.mcdonalds.core.device.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.torravio.mcdonalds.core.utils.PermissionRequester
import javax.inject.Inject

/**
 * Checks whether the app is allowed to write system settings.
 */


class PermissionRequesterImp @Inject constructor(private val application: Application) : PermissionRequester {

    override suspend fun writingSettingsPermissionGranted(): Boolean {
        // From API 23 WRITE_SETTINGS is granted in system settings rather than by a runtime
        // prompt, so canWrite is consulted; older versions use the ordinary permission check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Settings.System.canWrite(application.applicationContext)
        else
            ContextCompat.checkSelfPermission(application.applicationContext, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED
    }

}
