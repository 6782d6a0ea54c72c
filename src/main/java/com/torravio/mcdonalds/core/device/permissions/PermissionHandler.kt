/*
 * Requests location permissions at runtime through Dexter and reports the outcome through optional
 * callbacks. With a null context nothing is requested and no callback runs. The listener sends the
 * result to the granted or denied callback, and the rationale step either goes to the caller or
 * continues the request itself.
 */
package com.torravio.mcdonalds.core.device.permissions

import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import timber.log.Timber

fun requestLocationPermission(
    context: Context?,
    permission: List<String> = listOf(
        PERMISSION_FINE_LOCATION,
        PERMISSION_COARSE_LOCATION
    ),
    onPermissionGranted: (() -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onPermissionRationaleShouldBeShown: ((token: PermissionToken?) -> Unit)? = null
) {

    if (context == null) {
        Timber.d("requestLocationPermission: CONTEXT IS NULL")
    } else {
        Timber.d("requestLocationPermission: CONTEXT IS NOT NULL")
    }

    context?.let {
        Timber.d("requestLocationPermission: permission requested -> $permission")
        Dexter.withContext(context)
            .withPermissions(permission)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report or even one refused permission counts as denied, so fine
                    // refused but coarse granted still calls onPermissionDenied.
                    if (report != null && report.areAllPermissionsGranted()) onPermissionGranted?.invoke()
                    else onPermissionDenied?.invoke()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Without a caller hook the token is continued at once so the system dialog
                    // still appears; with one, the caller decides whether the request goes on.
                    if (onPermissionRationaleShouldBeShown != null) {
                        onPermissionRationaleShouldBeShown.invoke(token)
                    } else {
                        token?.continuePermissionRequest()
                    }
                }
            }).check()
    }
}
