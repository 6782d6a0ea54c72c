/*
 * Places one marker per restaurant on a Google map and then, once the device's last known location
 * arrives, frames the camera around that location and the first restaurant's position. Markers are
 * drawn synchronously. The location lookup finishes later in a success listener, which also
 * updates lastLocation, so reading that field right after the call may give an older value.
 */
package com.torravio.mcdonaldsbr.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.extensions.safeLet
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.plugin.partials.RestaurantMarkerAdapter
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject

class GoogleMapsUtils @Inject constructor(val locationUtils: LocationUtils){
    /**
     * Only the location success listener sets this. It stays null until a fetch runs with fine
     * location permission granted, and a null location from the provider overwrites it.
     */
    var lastLocation: Location? = null

    fun setupMapWithRestaurants(
        data: List<Restaurant>,
        googleMap: GoogleMap?,
        mapCenteredFirstTime: Boolean,
        activity: Activity?,
        mapCenteredFirstTimeCallback: () -> Unit,
        markerCallback: (Marker, Restaurant) -> Unit
    ) {
        // Nothing happens when googleMap is null. Clearing first removes markers from an earlier
        // call, so repeated calls don't stack duplicates.
        googleMap?.let { map ->
            map.clear()
            var nearestAnnotation: LatLng? = null

            data.forEach { restaurant ->
                val store = LatLng(restaurant.lat, restaurant.lng)

                // Only the first restaurant in data sets this, so it holds the list's first
                // position rather than a distance-based choice. With empty data it stays null and
                // the camera is not framed.
                if (nearestAnnotation == null) {
                    nearestAnnotation = store
                }

                // The icon follows the promotions flag: icon_marker when it is true,
                // icon_marker_off otherwise.
                val marker = map.addMarker(
                    MarkerOptions()
                        .position(store)
                        .title(restaurant.name)
                        .snippet(restaurant.address)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                if (restaurant.promotions)
                                    R.drawable.icon_marker
                                else
                                    R.drawable.icon_marker_off
                            )
                        )
                )
                // Code that holds only the Marker can read the Restaurant back from its tag.
                marker.tag = restaurant
                markerCallback(marker, restaurant)
            }

            activity?.let {
                // Without fine location permission, the location lookup is skipped, so markers are
                // shown but the camera is not framed.
                if (it.packageManager?.checkPermission("android.permission.ACCESS_FINE_LOCATION", it.packageName) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.getFusedLocationProviderClient(it)?.lastLocation?.addOnSuccessListener { location: Location? ->
                        lastLocation = location
                        // mapCenteredFirstTime is a value captured at call time. The caller learns
                        // that centering happened only through mapCenteredFirstTimeCallback, which
                        // runs before the camera moves.
                        if (!mapCenteredFirstTime) {
                            safeLet(nearestAnnotation, location) { nearestAnnotationApproximation, userLocation ->
                                mapCenteredFirstTimeCallback()
                                val bounds = LatLngBounds.Builder().apply {
                                    include(nearestAnnotationApproximation)
                                    include(
                                        LatLng(
                                            userLocation.latitude,
                                            userLocation.longitude
                                        )
                                    )
                                }.build()

                                // Inside this callback, it refers to the activity from the outer
                                // let, because this callback takes no parameter.
                                map.setOnMapLoadedCallback {
                                    // Padding of a fifth of the screen width around the bounds
                                    val padding =
                                        (it.resources.displayMetrics.widthPixels * 0.20).toInt()
                                    try {
                                        // On a 1080-pixel-wide display the padding is 216 pixels.
                                        // Any exception from building or applying the update is
                                        // discarded, and the camera stays where it was.
                                        val cu =
                                            CameraUpdateFactory.newLatLngBounds(bounds, padding)
                                        map.moveCamera(cu)
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // With a null activity the adapter is null, and the map falls back to its default info
            // windows.
            map.setInfoWindowAdapter(activity?.let { RestaurantMarkerAdapter(it) })
        }
    }
}
