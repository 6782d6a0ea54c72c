/*
 * Requests the last known location from the fused location provider and passes it to the callback
 * only when one exists. With a null location or a failed task, the callback is never called.
 */
package com.torravio.mcdonaldsbr.oldApp.device

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import com.google.android.gms.location.LocationServices

/**
 * The permission lint is suppressed here, so callers must already hold location permission, or the
 * platform throws a SecurityException.
 */
@SuppressLint("MissingPermission")
fun retrieveLastKnownLocation(context: Context,
                              callback: (Location) -> Unit) {
    LocationServices.getFusedLocationProviderClient(context)
        .lastLocation
        .addOnSuccessListener { location: Location? ->
            location?.let {
                callback(it)
            }
        }
}
