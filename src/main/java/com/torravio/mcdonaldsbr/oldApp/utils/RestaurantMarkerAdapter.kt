/*
 * Fills the default info-window frame with a tagged restaurant's name, address and campaign line.
 * One popup view is inflated on first use and reused for every marker. The context must be an
 * Activity, because the first inflation casts it.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class RestaurantMarkerAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

  private var popup: View? = null

  /**
   * Returning null keeps the map's default window frame and makes the map call getInfoContents for
   * the inner view.
   */
  override fun getInfoWindow(marker: Marker): View? {
    return null
  }

  override fun getInfoContents(marker: Marker): View? {

    if (popup == null) {
      popup =
        (context as Activity).layoutInflater.inflate(R.layout.old_restaurant_marker, null)
    }

    // For a marker without a Restaurant tag, the reused popup comes back unchanged, still showing
    // the previous marker's text.
    val restaurant = marker.tag as? Restaurant

    restaurant?.apply {
      val markerTitle = popup?.findViewById<TextView>(R.id.textMarkerTitle)
      val markerAddress = popup?.findViewById<TextView>(R.id.textMarkerAddress)
      val markerCampaign = popup?.findViewById<TextView>(R.id.textMarkerCampaignInfo)

      markerTitle?.text = name
      markerAddress?.text = address

      // The campaign line is shown only when promotions is false and hidden otherwise.
      if (restaurant.promotions) {
        markerCampaign?.visibility = View.GONE
      } else {
        markerCampaign?.visibility = View.VISIBLE
      }

    }

    return popup
  }
}
