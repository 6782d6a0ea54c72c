/*
 * Wraps a GoogleApiClient and the fused location provider so location updates reach registered
 * callbacks. init clears the listeners and builds the client, and connect and disconnect forward
 * to that client. requestForUpdates subscribes the shared callback only once the client reports it
 * is connected. Each result updates lastLocation and is passed to every listener in the order they
 * were added. removeLocationUpdates unsubscribes the callback and drops all listeners.
 */
package com.torravio.mcdonaldsbr.plugin.utils

import android.Manifest
import android.annotation.SuppressLint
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
  private var listeners = mutableListOf<(Location) -> Unit>()
  private var lastLocation: Location? = null

  private val locationCallback: LocationCallback = object : LocationCallback() {
    override fun onLocationResult(locationUpdates: LocationResult) {
      Timber.d("location received")
      // A result with no last location is ignored, and both lastLocation and the listeners are
      // left untouched.
      locationUpdates?.let { model ->
        model.lastLocation?.let {
          lastLocation = it
          listeners.forEach { listener ->
            listener.invoke(it)
          }
        }
      }
    }
  }

  /**
   * Listeners added before init are discarded, so they must be added afterwards.
   */
  override fun init(activity: Activity, connectionListener: GoogleApiConnectionListener) {
    listeners.clear()
    buildGoogleApiClient(activity, connectionListener)
  }

  override fun connect() {
    googleApiClient?.connect()
  }

  override fun disconnect() {
    googleApiClient?.disconnect()
  }

  @SuppressLint("MissingPermission")
  override fun requestForUpdates(activity: Activity, locationRequest: LocationRequest) {
    // A request made before the client connects, or without ACCESS_FINE_LOCATION granted, is
    // silently ignored rather than queued.
    if (googleApiClient != null && googleApiClient!!.isConnected) {
      if (ContextCompat.checkSelfPermission(activity,
          Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
      ) {
        // Looper.myLooper() delivers callbacks on the calling thread's looper, which is the main
        // looper when called from the UI thread.
        LocationServices.getFusedLocationProviderClient(activity)
            .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
      }
    }
  }

  /**
   * The same callback object is passed here, so this unsubscribes exactly what requestForUpdates
   * registered. Clearing the listeners means a later request also needs listeners to be added
   * again.
   */
  override fun removeLocationUpdates(activity: Activity) {
    LocationServices.getFusedLocationProviderClient(activity)
        .removeLocationUpdates(locationCallback)
    listeners.clear()
  }

  override fun addLocationListener(listener: (Location) -> Unit) {
    this.listeners.add(listener)
  }

  override fun getLastLocation(): Location? = this.lastLocation

  @Synchronized
  private fun buildGoogleApiClient(
    activity: Activity,
    connectionCallbacksListeners: GoogleApiClient.ConnectionCallbacks
  ) {
    googleApiClient = GoogleApiClient.Builder(activity.baseContext)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(connectionCallbacksListeners)
        .addOnConnectionFailedListener { Timber.i("GoogleApiClient connection has failed") }
        .build()
  }
}
