/*
 * Opens directions from the user's point to a destination, only inside the Google Maps app.
 */
package com.torravio.mcdonaldsbr.handlers.external_link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norvevex.mcdonalds.location_domain.Point

fun Context.openMapsDirections(userLocation: Point, location: Point) {

    val strUri = "http://maps.google.com/maps?saddr=" + userLocation.lat + "," + userLocation.lng + "&daddr=" + location.lat + "," + location.lng
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
    intent.setPackage("com.google.android.apps.maps")
    // If no activity in the Google Maps package resolves the intent, the call does nothing.
    if (intent.resolveActivity(packageManager) != null) {
        this.startActivity(intent)
    }
}
