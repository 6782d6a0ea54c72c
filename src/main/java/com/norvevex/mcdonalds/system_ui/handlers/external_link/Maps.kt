/*
 * Launches directions in the Google Maps app through an ACTION_VIEW intent pinned to its package.
 * Both openMapsDirections overloads build a maps URL from the Point coordinates and delegate to
 * openMapsActivity. That function hands the same URL to alternativeHandler when the app cannot
 * resolve it or launching throws.
 */
package com.norvevex.mcdonalds.system_ui.handlers.external_link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norvevex.mcdonalds.location_domain.Point

/**
 * Puts both coordinates in the URL, so the route starts at userLocation rather than wherever the
 * device is.
 */
fun Context.openMapsDirections(userLocation: Point, location: Point, alternativeHandler: ((String) -> Unit)? = null) {
    openMapsActivity(context = this, url = "http://maps.google.com/maps?saddr=${userLocation.lat},${userLocation.lng}&daddr=${location.lat},${location.lng}", alternativeHandler = alternativeHandler)
}

/**
 * Leaves the origin out of the URL and fixes travelmode to driving.
 */
fun Context.openMapsDirections(location: Point, alternativeHandler: ((String) -> Unit)? = null) {
    openMapsActivity(context = this, url = "https://www.google.com/maps/dir/?api=1&travelmode=driving&destination=${location.lat},${location.lng}", alternativeHandler = alternativeHandler)
}

/**
 * Opens Google Maps activity and shows the location specified on the parameters.
 *
 * @param[context] Context used to start the activity
 * @param[url] URL of the point
 */
private fun openMapsActivity(context: Context, url: String, alternativeHandler: ((String) -> Unit)? = null) {
    try {
        val gmmIntentUri = Uri.parse(url)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // A null resolution means no activity in that package accepts the URL, so the caller's
        // fallback receives it. Without a handler nothing happens.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else {
            alternativeHandler?.invoke(url)
        }
    } catch (e: Exception) {
        alternativeHandler?.invoke(url)
        e.printStackTrace()
    }
}
