/*
 * Builds the content view that the map shows when a restaurant marker is tapped. It reads the
 * Restaurant stored in the marker's tag and fills the title and address into a newly inflated
 * layout. A restaurant that is closed for pickup gets a half-transparent view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.google_maps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantMarkerBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

internal class RestaurantInfoWindowAdapter(private val context: Context) :
    GoogleMap.InfoWindowAdapter {
  /**
   * A new layout is inflated and bound on every call, so no view is reused between markers.
   */
  override fun getInfoContents(marker: Marker): View {
    val inflater = LayoutInflater.from(context)
    // The layout is inflated with a null parent, so the map, not a view hierarchy, takes ownership
    // of the returned view.
    val binding = RestaurantMarkerBinding.bind(
        inflater.inflate(
            R.layout.restaurant_marker,
            null
        )
    )
    // The tag is set in RestaurantsMapHandler.onRestaurants. If the tag is missing or not a
    // Restaurant, the layout is returned unfilled.
    val restaurant = marker.tag as? Restaurant
    if (restaurant == null) {
      return binding.root
    } else {
      val isOpenedForPickup = restaurant.isOpenedForPickup()
      binding.textMarkerTitle.text = restaurant.name
      binding.textMarkerAddress.text = restaurant.address
      // Restaurants closed for pickup are shown dimmed
      binding.root.alpha = if (isOpenedForPickup) 1f else .5f

      return binding.root
    }
  }

  /**
   * Returning null here makes the map draw its default window frame around the view from
   * getInfoContents.
   */
  override fun getInfoWindow(marker: Marker): View? = null
}
