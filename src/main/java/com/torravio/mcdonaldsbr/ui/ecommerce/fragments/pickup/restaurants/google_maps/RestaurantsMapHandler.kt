/*
 * Shows restaurants as map markers and reports the one the user picks through its info window. It
 * extends MapHandler and registers itself as the info window click listener once the map is ready,
 * then removes that listener on destroy. onRestaurants puts a restaurant into each marker's tag.
 * Both this class's click handler and RestaurantInfoWindowAdapter read that tag back. A click on a
 * restaurant that is closed for pickup is ignored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.google_maps

import android.content.Context
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.MapHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * The location callbacks default to no-ops. Only onRestaurantSelected must be supplied.
 */
internal class RestaurantsMapHandler(
    context: Context,
    permissionsRequester: PermissionsRequester,
    onNewLocation: (Point) -> Unit = { },
    onMyLocationClick: () -> Unit = { },
    private val onRestaurantSelected: (Restaurant) -> Unit
) : MapHandler(context, permissionsRequester, onNewLocation, onMyLocationClick),
    GoogleMap.OnInfoWindowClickListener {
  override fun onMapReady(map: GoogleMap) {
    // The parent's setup runs before the listener is set on the map.
    super.onMapReady(map)
    map.setOnInfoWindowClickListener(this)
  }

  override fun onInfoWindowClick(marker: Marker) {
    // A marker with no Restaurant tag ends the click without any effect.
    val restaurant = marker.tag as? Restaurant ?: return

    // Only restaurants open for pickup can be selected
    if (restaurant.isOpenedForPickup()) {
      onRestaurantSelected(restaurant)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The safe call skips the reset when no map was ever set.
    googleMap?.setOnInfoWindowClickListener(null)
  }

  fun onRestaurants(restaurants: List<Restaurant>) {
    // The marker work is passed to doOnMapReady, so it runs against a GoogleMap instance.
    doOnMapReady { map ->
      map.clear()
      restaurants.forEach { restaurant ->
        val marker = LatLng(restaurant.lat, restaurant.lng)
        // A null favorite flag is treated as not a favorite, so that restaurant gets the plain
        // pin.
        val isRestaurantFav = restaurant.isFavorite ?: false
        val iconResource = if (isRestaurantFav) {
          BitmapDescriptorFactory.fromResource(R.drawable.fav_rest_pin)
        } else {
          BitmapDescriptorFactory.fromResource(R.drawable.rest_pin)
        }

        val restaurantMarker = map.addMarker(
            MarkerOptions()
                .position(marker)
                .title(restaurant.name)
                .snippet(restaurant.address)
                .icon(iconResource)
        )

        // addMarker can return null, and in that case the safe call skips the tag, so no
        // Restaurant is attached to that marker.
        restaurantMarker?.tag = restaurant
      }
      // A new adapter is set on every call, after all markers are added.
      map.setInfoWindowAdapter(RestaurantInfoWindowAdapter(context))
    }
  }

  // Zoom and drag are always switched together, so one flag cannot be set without the other.
  fun enableZoomAndDrag(enable: Boolean) {
    isZoomEnabled = enable
    isMapDragEnabled = enable
  }
}
