/*
 * Reports whether location can be used and fetches the device's last known coordinates through the
 * DeviceLocation interface. Both isGpsEnabled and retrieveUserLocation first ask
 * areLocationPermissionsDenied, so a missing fine-location grant cuts them short. Coordinates come
 * from the fused location provider's cached last fix, and each outcome the code handles ends in a
 * callback call, with Point(0.0, 0.0) returned when no location is available.
 */
package com.torravio.mcdonalds.ui.device.location

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.google.android.gms.location.LocationServices

import javax.inject.Inject

class DeviceLocationImp @Inject constructor(private val context: Application) : DeviceLocation {

  override fun isGpsEnabled(): Boolean {
    if (areLocationPermissionsDenied()) {
      return false
    }
    return try {
      // The location mode is read as an int; any mode other than off counts as enabled, and a
      // missing setting counts as disabled.
      val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
      locationMode != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
      false
    }
  }

  override fun retrieveUserLocation(callback: (latLng: Point) -> Unit) {
    @SuppressLint("MissingPermission")
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    if (areLocationPermissionsDenied()) {
      return callback(Point(0.0, 0.0))
    }

    // lastLocation can succeed with a null location when no fix is cached; that case and a failed
    // task both report Point(0.0, 0.0).
    fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
      location?.let {
        return@addOnSuccessListener callback(Point(it.latitude, it.longitude))
      } ?: callback(Point(0.0, 0.0))
    }.addOnFailureListener {
      callback(Point(0.0, 0.0))
    }
  }

  override fun areLocationPermissionsDenied(): Boolean {
    // -1 is PackageManager.PERMISSION_DENIED, so this is true only when fine location is not
    // granted; coarse location alone is not checked.
    return ContextCompat.checkSelfPermission(
      context, android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == -1
  }
}
