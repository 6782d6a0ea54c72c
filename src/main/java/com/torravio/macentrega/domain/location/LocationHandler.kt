/*
 * Contract for a location source: set up with an Activity, connect, then receive each new Location
 * through added listeners.
 */
package com.torravio.macentrega.domain.location

import android.app.Activity
import android.location.Location

interface LocationHandler {
    fun init(activity: Activity, resolutionRequestCode: Int, statusListener: LocationHandlerStatus)
    fun connect()
    fun disconnect()
    fun getLastLocation(): Location?
    fun removeLocationUpdates(activity: Activity)
    fun addLocationListener(callback: (location: Location) -> Unit)
}
