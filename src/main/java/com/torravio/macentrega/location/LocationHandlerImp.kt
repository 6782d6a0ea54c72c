/*
 * Wraps a Play services GoogleApiClient and the fused location provider to get a device location
 * after checking the location settings. init clears old listeners, stores the status listener and
 * builds the client, and it must run first because connect does nothing while the client is null.
 * Once connected, the settings check either requests updates and reports success, starts the
 * system resolution flow, or reports failure. Fixes arrive in locationCallback, which caches the
 * latest fix for getLastLocation and passes it to every listener added after init.
 */
package com.torravio.macentrega.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

class LocationHandlerImp : LocationHandler {

    private var googleApiClient: GoogleApiClient? = null
    /**
     * numUpdates = 1 makes the provider stop after one fix. interval is 120000 ms (2 minutes) and
     * fastestInterval is 60000 ms (1 minute).
     */
    private val locationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        numUpdates = 1
        interval = 120000L
        fastestInterval = 60000L
    }

    /**
     * Stays null until the first fix arrives. It is not cleared by disconnect or
     * removeLocationUpdates.
     */
    private var lastLocation: Location? = null
    private var statusListener: LocationHandlerStatus? = null
    /**
     * Emptied by init and removeLocationUpdates, so listeners have to be added again after either
     * call.
     */
    private val listeners = mutableListOf<(Location) -> Unit>()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Timber.d("location received")
            locationResult?.let {
                // A result without a last location leaves both the cache and the listeners
                // untouched.
                it.lastLocation?.let {
                    lastLocation = it
                    listeners.forEach { listener ->
                        listener.invoke(it)
                    }

                }
            }

        }
    }

    /**
     * Listeners added before this call are dropped.
     */
    override fun init(activity: Activity, resultCode: Int, statusListener: LocationHandlerStatus) {
        listeners.clear()
        this.statusListener = statusListener
        buildGoogleApiClient(activity, resultCode)
    }

    override fun connect() {
        googleApiClient?.connect()
    }

    override fun removeLocationUpdates(activity: Activity) {
        // Stops delivery to locationCallback on the fused provider. The cached lastLocation is
        // kept.
        LocationServices.getFusedLocationProviderClient(activity)?.removeLocationUpdates(locationCallback)
        listeners.clear()
    }

    override fun addLocationListener(listener: (Location) -> Unit) {
        listeners.add(listener)
    }

    override fun getLastLocation(): Location? {
        return lastLocation
    }

    override fun disconnect() {
        googleApiClient?.disconnect()
    }

    /**
     * The anonymous callbacks capture the activity and request code given to init, so the later
     * settings check and update request use that activity.
     */
    @SuppressLint("RestrictedApi")
    @Synchronized
    private fun buildGoogleApiClient(activity: Activity, requestCode: Int) {
        googleApiClient = GoogleApiClient.Builder(activity.baseContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {

                    override fun onConnected(p0: Bundle?) {
                        this@LocationHandlerImp.onConnected(activity, requestCode)
                    }

                    // A suspended connection is reported to the status listener as closed, not as
                    // failed.
                    override fun onConnectionSuspended(p0: Int) {
                        statusListener?.onConnectionClosed()
                    }
                })
                .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {

                    override fun onConnectionFailed(it: ConnectionResult) {
                        Timber.i("location connection failed")
                        statusListener?.onConnectionFailure()
                    }
                })
                .build()
    }

    private fun onConnected(activity: Activity, requestCode: Int) {

        // The settings check uses the same locationRequest later passed to requestLocationUpdates,
        // so it covers the same priority.
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)

        val client : SettingsClient = LocationServices.getSettingsClient(activity)
        val task : Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse>{
            override fun onComplete(it: Task<LocationSettingsResponse>) {
                try {

                    // Rethrows the failure as an ApiException. Updates are requested only on
                    // success, and success is reported after the request.
                    task.getResult(ApiException::class.java)

                    requestForUpdates(activity)
                    statusListener?.onConnectionSuccess()

                } catch (exception: ApiException) {

                    when (exception.statusCode) {

                        // The user's choice in the resolution dialog returns to the activity under
                        // requestCode, not to this class.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            val resolvable = exception as ResolvableApiException
                            resolvable.startResolutionForResult(activity, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            statusListener?.onConnectionFailure()
                        } catch (e: ClassCastException) {
                            statusListener?.onConnectionFailure()
                        } catch (ex: Exception){
                            // Any other error here is only logged, and the status listener is not
                            // notified.
                            Timber.e(ex)
                        }

                        // Status codes not matched here end with no status callback at all.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> statusListener?.onConnectionFailure()

                    }
                }
            }
        })



    }

    @SuppressLint("MissingPermission")
    private fun requestForUpdates(activity: Activity) {
        // Updates are requested only when the client is connected and fine-location permission is
        // granted. Otherwise nothing is requested, but the caller still reports
        // onConnectionSuccess.
        googleApiClient?.let { googleClient ->
            if (googleClient.isConnected && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Looper.myLooper() delivers locationCallback on the looper of the thread running
                // the settings-check completion listener.
                LocationServices.getFusedLocationProviderClient(activity)?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
            }
        }
    }

}
