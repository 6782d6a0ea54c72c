/*
 * Wraps Google Play services location for one caller. init builds a GoogleApiClient, and connect
 * starts it. Once connected, onConnected checks the device location settings and requests
 * fused-provider updates. locationCallback stores each fix in lastLocation and passes it to every
 * registered listener, while outcomes go to the LocationHandlerStatus. init must come first:
 * before it, connect and disconnect do nothing, and init clears any listeners already added.
 */
package com.torravio.macentrega.domain.location

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import timber.log.Timber
import java.util.ArrayList

internal class LocationHandlerImp : LocationHandler {

    private lateinit var googleApiClient: GoogleApiClient
    private var statusListener: LocationHandlerStatus? = null
    private var lastLocation: Location? = null
    private val locationListeners: MutableList<(location: Location) -> Unit> = ArrayList()
    /**
     * Asks for one update only (numUpdates 1), at balanced-power accuracy, with a 120000 ms
     * interval and a 60000 ms fastest interval.
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        numUpdates = MAX_LOCATION_UPDATES
        interval = MIN_TIME
        fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
    }

    /**
     * Clears the listeners, so listeners must be added after init; each call builds a new client.
     */
    override fun init(activity: Activity, resolutionRequestCode: Int, statusListener: LocationHandlerStatus) {
        locationListeners.clear()
        this.statusListener = statusListener
        buildGoogleApiClient(activity, resolutionRequestCode)
    }

    /**
     * Before init this does nothing, since googleApiClient is lateinit.
     */
    override fun connect() {
        if (::googleApiClient.isInitialized)
            googleApiClient.connect()
    }

    override fun disconnect() {
        if (::googleApiClient.isInitialized)
            googleApiClient.disconnect()
    }

    override fun getLastLocation() = lastLocation

    /**
     * Stops fused updates and drops every listener, but lastLocation keeps the last fix.
     */
    override fun removeLocationUpdates(activity: Activity) {
        LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(locationCallback)
        locationListeners.clear()
    }

    override fun addLocationListener(callback: (location: Location) -> Unit) {
        locationListeners.add(callback)
    }

    /**
     * Holds this instance's lock while the client is assigned.
     */
    @Synchronized
    private fun buildGoogleApiClient(activity: Activity, resolutionRequestCode: Int) {
        googleApiClient = GoogleApiClient.Builder(activity.baseContext)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                // Uses the activity and request code captured at init.
                override fun onConnected(p0: Bundle?) = onConnected(activity, resolutionRequestCode)

                override fun onConnectionSuspended(p0: Int) {
                    statusListener?.onConnectionClosed()
                }
            })
            .addOnConnectionFailedListener {
                Timber.i("location connection failed")
                statusListener?.onConnectionFailure()
            }
            .build()
    }

    /**
     * setAlwaysShow(true) asks the settings dialog to show without a "never" option. If settings
     * need a change, the system dialog reports back to the activity with resolutionRequestCode,
     * and this class does not retry. Status codes other than the two handled ones report nothing.
     */
    private fun onConnected(activity: Activity, resolutionRequestCode: Int) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
        result.addOnCompleteListener {
            try {
                // Throws ApiException when the settings check failed, which sends control to the
                // catch below.
                result.getResult(ApiException::class.java)
                requestForUpdates(activity)
                // Success is reported even when requestForUpdates skipped the request for lack of
                // permission.
                statusListener?.onConnectionSuccess()
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> statusListener?.onConnectionFailure()
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        (exception as ResolvableApiException).startResolutionForResult(activity, resolutionRequestCode)
                    } catch (e: IntentSender.SendIntentException) {
                        statusListener?.onConnectionFailure()
                    } catch (e: ClassCastException) {
                        statusListener?.onConnectionFailure()
                    } catch (e: Exception) {
                        // Any other failure while starting the resolution is only logged, and no
                        // status is sent.
                        Timber.e(e)
                    }
                }
            }
        }
    }

    private fun requestForUpdates(activity: Activity) {
        // Requests updates only while connected and with fine-location permission; otherwise it
        // silently does nothing.
        if (::googleApiClient.isInitialized
            && googleApiClient.isConnected
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(activity)
                .requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.myLooper()
                )
        }
    }

    private val locationCallback = object : LocationCallback() {
        // Each fix updates lastLocation before the listeners run, so getLastLocation already
        // returns it inside a listener.
        override fun onLocationResult(result: LocationResult) {
            Timber.d("location received")
            result?.let {
                it.lastLocation?.let { activeLocation ->
                    lastLocation = activeLocation

                    // A listener may remove the updates, which clears the listeners: the loop runs over a copy.
                    locationListeners.toList().forEach { locationCallback ->
                        locationCallback(activeLocation)
                    }
                }
            }
        }
    }
}
