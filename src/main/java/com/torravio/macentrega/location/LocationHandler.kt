/*
 * Contract for a one-shot location source. It is initialised with an activity, a request code and
 * a status listener, then connected, and it delivers fixes to added listeners or caches them for
 * polling.
 */
package com.torravio.macentrega.location

import android.app.Activity
import android.location.Location

private const val MAX_LOCATION_UPDATES = 1
/**
 * Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
 */
private const val MIN_TIME: Long = 1000 * 60 * 2
/**
 * One minute in milliseconds.
 */
private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 60000L

interface LocationHandler {

    fun init(activity: Activity, resultCode: Int, statusListener: LocationHandlerStatus)
    fun connect()
    fun getLastLocation(): Location?
    fun disconnect()
    fun removeLocationUpdates(activity: Activity)
    fun addLocationListener(listener: (Location) -> Unit)
}
