/*
 * Asks the user for fine location permission through Dexter and passes the outcome to optional
 * callbacks. The request is built and checked in one chain, and the listener maps Dexter's three
 * events onto the two lambdas.
 */
package com.torravio.mcdonalds.ui.device.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Requests geolocation permission
 */
fun requestLocationPermission(
    activity: Activity?,
    onPermissionGranted: ((response: PermissionGrantedResponse) -> Unit)? = null,
    onPermissionDenied: ((response: PermissionDeniedResponse) -> Unit)? = null
) {
    // With a null activity nothing is requested and neither callback runs.
    activity?.let {
        Dexter.withActivity(it)
            .withPermission(ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Goes straight on to the system prompt without showing any rationale of its
                    // own.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Either callback may be null, in which case that outcome is ignored.
                    onPermissionGranted?.invoke(response)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    onPermissionDenied?.invoke(response)
                }
            }).check()
    }
}
