/*
 * Turns the fused location provider's asynchronous task callbacks into suspend functions, so each
 * call waits until its task succeeds, fails or is cancelled. Failures come back as null or false
 * instead of throwing, while a cancelled task cancels the waiting coroutine. The distance between
 * two coordinate pairs is computed synchronously.
 */
package com.norvevex.mcdonalds.location_ui.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.norvevex.mcdonalds.location_data.location.LocationDataSource
import com.norvevex.mcdonalds.location_domain.Point
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class LocationDataSourceImpl(context: Context) : LocationDataSource {

    private val locationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * A successful task may still carry a null location, which passes through toPoint and comes
     * back as a null Point.
     */
    override suspend fun getUserLocation(): Point? = suspendCancellableCoroutine { cancellableContinuation ->
        val currentLocation = locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)

        currentLocation.addOnSuccessListener { location ->

            Timber.i("User Location -> lat: ${location?.latitude}, lng: ${location?.longitude}")
            cancellableContinuation.resume(location?.toPoint())

        }.addOnFailureListener { e ->

            Timber.e(e, "User Location Error")
            cancellableContinuation.resume(null)

        }.addOnCanceledListener {

            Timber.d("User Location -> Thread cancelled.")
            cancellableContinuation.cancel()
        }
    }

    /**
     * Resumes with whatever availability the provider reports, and any failure reads as false.
     */
    override suspend fun isGpsEnabled(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->

        val locationAvailability = locationClient.locationAvailability

        locationAvailability.addOnSuccessListener {

            cancellableContinuation.resume(it.isLocationAvailable)

        }.addOnFailureListener {

            cancellableContinuation.resume(false)

        }.addOnCanceledListener {
            cancellableContinuation.cancel()
        }
    }

    override fun distanceBetween(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double
    ): Float {

        val locationA = Location("")
        locationA.latitude = startLat
        locationA.longitude = startLng

        val locationB = Location("")
        locationB.latitude = endLat
        locationB.longitude = endLng

        // The result is the distance in meters between the two coordinate pairs.
        return locationA.distanceTo(locationB)
    }

    /**
     * A null receiver gives null, so no Point is built without coordinates.
     */
    private fun Location?.toPoint() =
        this?.let { Point(it.latitude, it.longitude) }
}
