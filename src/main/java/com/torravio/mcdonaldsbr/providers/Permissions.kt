/*
 * Groups Android permission names into lists so related permissions, such as coarse and fine
 * location, are checked or requested together.
 */
package com.torravio.mcdonaldsbr.providers

object Permissions {
    val location =
        listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Background location gets its own list, so a returned result can be judged apart from
     * foreground location.
     */
    val locationService =
        listOf(
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

    val camera =
        listOf(
            android.Manifest.permission.CAMERA
        )

    val notification =
        listOf(
            android.Manifest.permission.POST_NOTIFICATIONS
        )
}
