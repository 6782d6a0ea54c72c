/*
 * Contract for device location through a GoogleApiClient. Call init, then connect, then request
 * updates, add listeners and read the last fix. Remove updates and disconnect to stop.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.utils

import android.app.Activity
import android.location.Location
import com.google.android.gms.location.LocationRequest

interface LocationUtils {
    fun init(activity: Activity, connectionListener: GoogleApiConnectionListener)
    fun connect()
    fun disconnect()
    fun requestForUpdates(activity: Activity, locationRequest: LocationRequest)
    fun removeLocationUpdates(activity: Activity)
    fun addLocationListener(listener: (location: Location) -> Unit)
    fun getLastLocation(): Location?
}
