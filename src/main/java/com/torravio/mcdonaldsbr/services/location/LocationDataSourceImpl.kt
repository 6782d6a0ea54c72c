/*
 * Wraps the fused location provider's task-based calls as suspend functions, and measures
 * distances with the platform Location class. Each suspend call adds success, failure and cancel
 * listeners to one task and resumes the coroutine from whichever listener fires. Failures return
 * null or false instead of throwing.
 */
package com.torravio.mcdonaldsbr.services.location

import android.content.Context
import android.location.Location
import com.torravio.data.location.LocationDataSource
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.norvevex.mcdonalds.location_domain.Point
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class LocationDataSourceImpl(context: Context) : LocationDataSource {

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun getUserLocation(): Point? =
        suspendCancellableCoroutine { continuation ->
            locationClient.lastLocation
                .addOnSuccessListener {
                    // lastLocation can deliver null when no recent fix is cached, so the result
                    // stays nullable.
                    val loc = it?.toPoint()
                    Timber.i("User Location -> lat: ${it?.latitude}, lng: ${it?.longitude}")
                    continuation.resume(loc)
                }
                .addOnFailureListener {
                    Timber.e(it, "User Location Error")
                    // A failed lookup also yields null, so callers cannot tell it apart from
                    // having no fix.
                    continuation.resume(null)
                }
                .addOnCanceledListener {
                    Timber.d("User Location -> Thread cancelled.")
                    // Cancelling makes the suspended caller get a CancellationException instead of
                    // a value.
                    continuation.cancel()
                }
        }

    override suspend fun isGpsEnabled(): Boolean =
        suspendCancellableCoroutine { continuation ->
            locationClient.locationAvailability
                .addOnSuccessListener {
                    continuation.resume(it.isLocationAvailable)
                }
                .addOnFailureListener {
                    continuation.resume(false)
                }
                .addOnCanceledListener {
                    continuation.cancel()
                }
        }

    override fun distanceBetween(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
    ): Float {
        // Only the coordinates matter here, and distanceTo returns metres.
        val originLoc = Location("").apply {
            latitude = startLat
            longitude = startLng
        }
        val targetLoc = Location("").apply {
            latitude = endLat
            longitude = endLng
        }
        return originLoc.distanceTo(targetLoc)
    }

    private fun Location?.toPoint(): Point? = this?.let { Point(it.latitude, it.longitude) }
}
