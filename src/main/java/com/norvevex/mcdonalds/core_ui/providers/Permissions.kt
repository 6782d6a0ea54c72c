/*
 * Groups platform permission names into lists that PlatformPermissionsRequester matches against
 * result keys to record which prompts were shown.
 */
package com.norvevex.mcdonalds.core_ui.providers

import android.Manifest

object Permissions {

    val location =
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    /**
     * Background location is kept separate from foreground location.
     */
    val locationService =
        listOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

    val camera = listOf(Manifest.permission.CAMERA)

    val notification = listOf(Manifest.permission.POST_NOTIFICATIONS)
}
