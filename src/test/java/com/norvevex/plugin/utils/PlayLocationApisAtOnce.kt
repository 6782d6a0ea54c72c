package com.norvevex.plugin.utils

import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.location.zzbb
import com.google.android.gms.internal.location.zzcz
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The location settings of Google Play services' older API (LocationServices.SettingsApi), which the JVM lacks (under
 * Robolectric its calls never answer): the settings are satisfied.
 */
@Implements(zzcz::class)
class LocationSettingsSatisfied {
    @Implementation
    fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> =
        PendingResults.immediatePendingResult(LocationSettingsResult(Status.RESULT_SUCCESS, null))
}

/**
 * The fused location of Google Play services' older API (LocationServices.FusedLocationApi), which the JVM lacks: a
 * listener's request for updates is answered, on the caller's looper, with the last location of the device's
 * LocationManager (which Robolectric shadows); removing the listener is done.
 */
@Implements(zzbb::class)
class FusedLocationApiAtOnce {
    @Implementation
    fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener): PendingResult<Status> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        Handler(Looper.myLooper()!!).post { listener.onLocationChanged(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!) }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }

    @Implementation
    fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener): PendingResult<Status> =
        PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
}
