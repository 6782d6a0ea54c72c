/*
 * Extends the shared map handler to draw restaurant markers and report taps on their info windows.
 * onRestaurants replaces all markers with one per restaurant, sets that Restaurant as the marker's
 * tag, and installs RestaurantInfoWindowAdapter to render it. onInfoWindowClick reads the same tag
 * back, so the tag links drawing and selection. The click listener is registered in onMapReady and
 * removed in onDestroy.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.google_maps

import android.content.Context
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantStatus
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.MapHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class RestaurantsMapHandler(
    context: Context,
    permissionsRequester: PermissionsRequester,
    onNewLocation: (Point) -> Unit = {},
    onMyLocationClick: () -> Unit = {},
    private val onRestaurantSelected: (Restaurant) -> Unit
) : MapHandler(context, permissionsRequester, onNewLocation, onMyLocationClick),
    GoogleMap.OnInfoWindowClickListener {

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        // Registered once the map exists, so every info-window tap reaches onInfoWindowClick
        // below.
        map.setOnInfoWindowClickListener(this)
    }

    // Only open restaurants can be selected
    override fun onInfoWindowClick(marker: Marker) {
        // The as? cast gives null for markers without a Restaurant tag, so taps on them do
        // nothing.
        val infoWindowData = marker.tag as? Restaurant
        infoWindowData?.let {
            if (it.status == RestaurantStatus.Opened)
                onRestaurantSelected(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this handler so the map stops calling it after destruction.
        this.googleMap?.setOnInfoWindowClickListener(null)
    }

    fun onRestaurants(restaurants: List<Restaurant>) {
        // The map is cleared on each call, so an empty list leaves no markers and no marker from
        // an earlier list remains.
        doOnMapReady { googleMap ->
            googleMap.clear()

            for (restaurant in restaurants) {
                val latLng = LatLng(restaurant.lat, restaurant.lng)

                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(restaurant.name)
                        .snippet(restaurant.address)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_restaurant))

                )

                // addMarker may return null, and then no tag is set. The tag lets the adapter and
                // the click handler recover the Restaurant.
                marker?.tag = restaurant
            }

            // A new adapter is set on each call and replaces the earlier one.
            googleMap.setInfoWindowAdapter(RestaurantInfoWindowAdapter(context))
        }
    }
}
