/*
 * Draws restaurant markers on a GoogleMap and, the first time, fits the camera around the first
 * restaurant and the device's last known location. setupMapWithRestaurants clears the map and adds
 * one marker per restaurant, tagged with its Restaurant so RestaurantMarkerAdapter can read it.
 * When fine-location permission is granted, it asks the fused location client for the last
 * location and stores it in lastLocation. The caller owns the mapCenteredFirstTime flag and is
 * told through mapCenteredFirstTimeCallback, so later calls can skip centering. A null googleMap
 * makes the call do nothing.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.core.extensions.safeLet
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject

class GoogleMapsUtils @Inject constructor(val locationUtils: LocationUtils) {
  var lastLocation: Location? = null

  fun setupMapWithRestaurants(
    data: List<Restaurant>,
    googleMap: GoogleMap?,
    mapCenteredFirstTime: Boolean,
    activity: Activity?,
    mapCenteredFirstTimeCallback: () -> Unit,
    markerCallback: (marker: Marker, restaurant: Restaurant) -> Unit
  ) {
    googleMap?.let { map ->
      map.clear()
      // Only the first restaurant's coordinates are kept, because the check below assigns it once.
      // An empty list leaves it null, so the camera is not moved.
      var lastStoreCoordinates: LatLng? = null

      data.apply {
        forEach { restaurant ->
          val storeCoordinate = LatLng(restaurant.lat, restaurant.lng)

          if (lastStoreCoordinates == null) {
            lastStoreCoordinates = storeCoordinate
          }

          // Restaurants with promotions get icon_marker and the rest get icon_marker_off.
          val marker = map.addMarker(
            MarkerOptions()
              .position(storeCoordinate)
              .title(restaurant.name)
              .snippet(restaurant.address)
              .icon(
                BitmapDescriptorFactory.fromResource(
                  if (restaurant.promotions) {
                    R.drawable.icon_marker
                  } else {
                    R.drawable.icon_marker_off
                  }
                )
              )
          )

          // addMarker can return null. In that case there is no tag and no markerCallback for that
          // restaurant.
          marker?.apply {
            tag = restaurant

            markerCallback.invoke(this, restaurant)
          }
        }
      }

      // The permission is checked against the activity's own package. A null activity counts as no
      // permission, so no location lookup is made.
      var hasLocationPermission = false

      if (activity != null) {
        val packageManager = activity.packageManager
        packageManager?.let { pm ->
          if(pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity.packageName) == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true
          }
        }
      }

      if (hasLocationPermission) {
        LocationServices.getFusedLocationProviderClient(activity!!)?.let { fusedLocationClient ->
          fusedLocationClient.lastLocation?.addOnSuccessListener { location ->
            lastLocation = location

            // Centering needs both the first store's coordinates and a location. The last-location
            // task can succeed with a null location.
            if (!mapCenteredFirstTime) {
              safeLet(lastStoreCoordinates, location) { storesCoordinates, userCoordinates ->
                mapCenteredFirstTimeCallback.invoke()

                val boundsBuilder = LatLngBounds.Builder()
                boundsBuilder.include(storesCoordinates)
                boundsBuilder.include(LatLng(userCoordinates.latitude, userCoordinates.longitude))
                val bounds = boundsBuilder.build()

                // newLatLngBounds with padding needs the map to be laid out, so the move waits for
                // the map-loaded callback.
                map.setOnMapLoadedCallback {
                  // The padding is 20% of the screen width in pixels. For example, 1080 px wide
                  // gives 216 px on each side.
                  val width = (activity!!.resources.displayMetrics.widthPixels * 0.2).toInt()

                  // Any exception is swallowed, and the camera stays where it was.
                  try {
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, width)
                    map.moveCamera(cu)
                  } catch (error: Exception) {
                  }
                }
              }
            }
          }
        }
      }

      // Without an activity, the adapter is set to null and the map uses its default info window.
      map.setInfoWindowAdapter(if (activity == null) {
        null
      } else {
        RestaurantMarkerAdapter(activity as Context)
      })
    }
  }
}
