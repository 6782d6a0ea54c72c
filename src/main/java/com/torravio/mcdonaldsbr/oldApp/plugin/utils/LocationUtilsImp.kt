/*
 * Implements LocationUtils, using a GoogleApiClient for the connection and the fused location
 * provider for updates. The order is: init builds the client and clears the listeners, then
 * connect, then requestForUpdates once onConnected has fired. Results arrive on the main looper
 * through one shared callback. The callback stores the newest fix and passes it to every
 * registered listener. removeLocationUpdates stops delivery and drops the listeners, and
 * disconnect closes the client.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber

@Deprecated(message = "Use LocationRepository")
class LocationUtilsImp : LocationUtils {
    private var googleApiClient: GoogleApiClient? = null
    private var listeners = mutableListOf<(location: Location) -> Unit>()
    private var lastLocation: Location? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Timber.d("location received")
            // A result with no last location is ignored, and the previous fix is kept.
            locationResult.lastLocation?.let {
                lastLocation = it
                listeners.forEach { callback -> callback.invoke(it) }
            }
        }
    }

    /**
     * Listeners added before init are lost here, so add them afterwards. Calling init again
     * replaces the client.
     */
    override fun init(activity: Activity, connectionListener: GoogleApiConnectionListener) {
        listeners.clear()
        this.buildGoogleApiClient(activity, connectionListener)
    }

    override fun connect() {
        googleApiClient?.connect()
    }

    override fun disconnect() {
        googleApiClient?.disconnect()
    }

    override fun requestForUpdates(activity: Activity, locationRequest: LocationRequest) {
        val permissionCheck = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Does nothing if the client is not yet connected or fine location is not granted, and
        // coarse permission alone is not enough. Callers must retry after onConnected.
        if ((googleApiClient?.isConnected == true) && (permissionCheck == PackageManager.PERMISSION_GRANTED)) {
            // request location updates once connected and permitted
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            // The main looper makes every listener run on the UI thread.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun removeLocationUpdates(activity: Activity) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        // Removes the same callback object that requestForUpdates registered, which is why it is
        // kept in a single field.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        listeners.clear()
    }

    override fun addLocationListener(listener: (location: Location) -> Unit) {
        listeners.add(listener)
    }

    override fun getLastLocation(): Location? {
        return lastLocation
    }

    /**
     * Builds a GoogleApiClient. Uses the addApi() method to request the LocationServices API.
     */
    @Synchronized
    private fun buildGoogleApiClient(activity: Activity, connectionCallbacksListeners: GoogleApiClient.ConnectionCallbacks) {
        googleApiClient = GoogleApiClient.Builder(activity.baseContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacksListeners)
                .addOnConnectionFailedListener {
                    // A failure is only logged and the caller is not told, so requestForUpdates
                    // keeps skipping because the client never connects.
                    Timber.i("GoogleApiClient connection has failed")
                }
                .build()
    }
}
