/*
 * Gets the device's current location as an Either and blocks the caller until an answer arrives.
 * getLocation first checks that device location is switched on. It then opens a fine-location
 * permission screen on the main dispatcher. Once permission is granted, requestLocation tries the
 * last known fix and falls back to calculateLocation, which subscribes for updates. Results travel
 * through success and failure callbacks into a one-slot channel that getLocation waits on. Every
 * failure carries the shared DEFAULT_LOCATION at 0.0, 0.0.
 */
package com.torravio.mcdonalds.core.device.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.ggglib.permissions.PermissionsActivity
import com.torravio.ggglib.permissions.groups.PermissionGroupLocation
import com.torravio.ggglib.permissions.permission.PermissionLocation
import com.torravio.mcdonalds.core.data.R
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.ui.device.hasPie28
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Lint's missing-permission check is suppressed for the whole class. On getLocation's path,
 * location calls run only from the permission screen's success callback.
 */
@SuppressLint("MissingPermission")
class LocationHandlerImp(private val context: Context) : LocationHandler {

    /**
     * Runs inside runBlocking, so the calling thread waits until the first result reaches the
     * channel. The permission and location callbacks arrive later, outside this coroutine.
     */
    override fun getLocation(): Either<Failure, Location> = runBlocking {

        // When device location is off, this returns at once without showing any permission screen,
        // and the failure's message is null.
        if (isLocationDeviceActived().not()) {
            Timber.d("LocationHandler: getLocation() - Gps Disconnected")
            return@runBlocking Failure.LocationFailure(
                    null,DEFAULT_LOCATION).left()
        }

        Timber.i("LocationHandler: getLocation() - Gps Connected")
        // Carries the result of the permission/location callbacks back into this blocking call
        val channel = Channel<Either<Failure, Location>>(1)

        // The callbacks run outside the coroutine, so each one launches a child of runBlocking to
        // send its value. Those sends can run while channel.receive below suspends the blocking
        // loop.
        requestForLocationPermission(
            success = {
                Timber.d("LocationHandler: getLocation() - Location Requested Success")
                launch { channel.send(it.right()) }
            },
            failure = {
                Timber.e("LocationHandler: getLocation() - Location Request Error")
                launch { channel.send(it.left()) }
            })

        // Only the first value sent is received. The when rebuilds the same side of the Either, so
        // the returned value matches what was sent.
        return@runBlocking when(val result = channel.receive()) {
            is Either.Right -> {
                Timber.d("LocationHandler: getLocation() - Location Requested Success in Channel")
                result.value.right()
            }
            is Either.Left  -> {
                Timber.e("LocationHandler: getLocation() - Location Request Error in Channel")
                result.value.left()
            }
        }
    }

    /**
     * Runs the permission request on Dispatchers.Main. A granted fine-location permission leads to
     * requestLocation, and a refusal becomes a LocationFailure carrying the permission failure's
     * message.
     */
    private suspend fun requestForLocationPermission(
            success: (Location) -> Unit,
            failure: (Failure) -> Unit) =
            withContext(Dispatchers.Main) {
                PermissionsActivity.open(
                        context = context,
                        permission = PermissionLocation(PermissionGroupLocation.ACCESS_FINE_LOCATION,
                                context.getString(R.string.error_alert_location_disabled)),
                        success = {
                            Timber.d("LocationHandler: fine location permission allowed")
                            Timber.i("LocationHandler: Build version ${Build.VERSION.SDK_INT}")

                            try {
                                requestLocation(success, failure)
                            } catch (exception: Exception) {
                                Timber.e("LocationHandler: ${exception.message}")
                            }
                        },
                        failure = {
                            Timber.d("CouponSectionFragment: location permission allowed")
                            failure(Failure.LocationFailure(it.message,
                                    DEFAULT_LOCATION))
                        })
            }

    /**
     * Asks for ACCESS_BACKGROUND_LOCATION through requestLocationPermission and, when it is
     * granted, follows the same requestLocation path. A denial becomes a LocationFailure with a
     * fixed message.
     */
    private fun requestBackgroundLocationPermission(success: (Location) -> Unit, failure: (Failure) -> Unit) {
        Timber.d("LocationHandler: requesting Background Location")
        requestLocationPermission(
                context = context,
                permission = listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                onPermissionGranted = {
                    Timber.d("LocationHandler: Background Permission Location allowed")
                    requestLocation(success, failure)
                },
                onPermissionDenied = {
                    Timber.i("LocationHandler: Background Permission Location denied")
                    failure(Failure.LocationFailure("Background Permission Location denied",
                            DEFAULT_LOCATION))
                })
    }

    /**
     * Uses the cached last fix when the provider has one, which avoids a fresh request. A
     * successful task with a null location falls through to calculateLocation. Cancellation and
     * task failure both map to a LocationFailure with DEFAULT_LOCATION.
     */
    internal fun requestLocation(success: (Location) -> Unit, failure: (Failure) -> Unit) {

        val locationProvider = LocationServices.getFusedLocationProviderClient(context)

        locationProvider.lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) {
                        calculateLocation(
                                locationProvider = locationProvider,
                                success = success,
                                failure = failure)
                    } else {
                        success(location)
                    }
                }
                .addOnCanceledListener {
                    Timber.i("LocationHandler: retrieving location canceled")
                    failure(Failure.LocationFailure("Canceled!",
                            DEFAULT_LOCATION))
                }
                .addOnFailureListener { exception ->
                    Timber.e("LocationHandler: retrieving location error: ${exception.message}")
                    failure(Failure.LocationFailure(exception.message,
                            DEFAULT_LOCATION))
                }

    }

    /**
     * Subscribes for location updates and acts only on the first delivered result or on an
     * unavailable signal, whichever comes first.
     */
    private fun calculateLocation(locationProvider: FusedLocationProviderClient,
                                  success: (Location) -> Unit,
                                  failure: (Failure) -> Unit) {

        val locationCallBack: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Unsubscribes before handling the result, so the repeating updates set up in
                // createLocationRequest stop after the first batch.
                locationProvider.removeLocationUpdates(this)
                // Takes the first location when a batch holds several.
                val response: Location? = locationResult?.locations?.get(0)

                if (response != null) {
                    Timber.i("LocationHandler: Location values -> latitude: ${response?.latitude}" +
                            " | longitude: ${response?.longitude}")
                    success(response)
                } else {
                    Timber.e("LocationHandler: calculating location error: No location")
                    failure(Failure.LocationFailure("No location!", DEFAULT_LOCATION))
                }
            }

            override fun onLocationAvailability(p0: LocationAvailability) {
                Timber.d("LocationHandler: onLocationAvailability -> ${p0?.isLocationAvailable}")
                // Reports failure and removes the callback, so no later result is delivered for
                // this request.
                if (p0?.isLocationAvailable == false) {
                    locationProvider.removeLocationUpdates(this)
                    failure(Failure.LocationFailure("Gps not available!", DEFAULT_LOCATION))
                }
            }
        }

        try {
            // Registers locationCallBack with the request built below. The callback itself decides
            // when to unregister.
            locationProvider.requestLocationUpdates(createLocationRequest(), locationCallBack, null)
        } catch (exception: Exception) {
            Timber.e("CouponSectionFragment: calculateLocation error -> ${exception.message}")
        }
    }

    /**
     * Intervals are in milliseconds: updates about every 10 s, never faster than every 2 s, at
     * high accuracy. Because the callback removes itself after its first result, normally only one
     * update is consumed.
     */
    private fun createLocationRequest(): LocationRequest {
        val request = LocationRequest()

        request.run {
            fastestInterval = 2000
            interval = 10000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        return request
    }

    /**
     * Reports whether location is switched on for the whole device, not whether this app holds a
     * location permission.
     */
    override fun isLocationDeviceActived(): Boolean {
        val locationMode: Int
        var locationIsActived = false

        try {
            // When hasPie28() is true, this asks LocationManager.isLocationEnabled, and a null
            // system service yields false.
            if (hasPie28()) {
                locationIsActived = context.getSystemService(Context.LOCATION_SERVICE)
                        ?.let { it as LocationManager }?.isLocationEnabled ?: false
            } else {
                // Otherwise this reads the secure LOCATION_MODE setting, and any mode other than
                // LOCATION_MODE_OFF counts as on. A missing setting throws
                // SettingNotFoundException, which is caught and leaves the result false.
                locationMode = Settings.Secure.getInt(context.contentResolver,
                        Settings.Secure.LOCATION_MODE)
                locationIsActived = locationMode != Settings.Secure.LOCATION_MODE_OFF
            }

        } catch (e: Settings.SettingNotFoundException) {
        }
        return locationIsActived
    }

    /**
     * True when either the fine or the coarse location permission is denied, so this returns false
     * only when both are granted.
     */
    override fun areLocationPermissionsDenied(): Boolean {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) ||
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) ||
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED)
    }
    
    companion object {
        /**
         * A single instance attached to every LocationFailure built in this class. Its latitude
         * and longitude are set to 0.0 once, when the companion initialises.
         */
        private val DEFAULT_LOCATION = Location("")
        init {
            DEFAULT_LOCATION.latitude = 0.0
            DEFAULT_LOCATION.longitude = 0.0
        }
    }
}
