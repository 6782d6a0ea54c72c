/*
 * Declares a location helper's operations: set up with an activity and a connection listener,
 * connect or disconnect, start or stop updates, register listeners, and read the last known
 * location.
 */
package com.torravio.mcdonaldsbr.plugin.utils

import android.app.Activity
import android.location.Location

import com.google.android.gms.location.LocationRequest

interface LocationUtils {

    fun init(activity: Activity, connectionListener: GoogleApiConnectionListener)
    fun connect()
    fun disconnect()
    fun requestForUpdates(activity: Activity, locationRequest: LocationRequest)
    fun removeLocationUpdates(activity: Activity)
    fun addLocationListener(listener: (Location) -> Unit)
    fun getLastLocation(): Location?
}
