/*
 * Asks the fused location provider once for its cached last location and passes it to the callback
 * only when one exists. A null location or a failed task never invokes the callback, since only a
 * success listener is attached.
 */
package com.torravio.mcdonaldsbr.device

import android.content.Context
import com.google.android.gms.location.LocationServices

fun retrieveLastKnownLocation(context: Context, callback: (android.location.Location) -> Unit) {
  val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
  fusedLocationClient.lastLocation
      .addOnSuccessListener { location: android.location.Location? ->
        location?.let(callback::invoke)
      }
}
