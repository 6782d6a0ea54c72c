/*
 * Builds the contents of a Google Maps info window from a Restaurant stored in a marker's tag.
 * Because getInfoWindow returns null, the map keeps its default frame and puts the single reused
 * popup view from getInfoContents inside it.
 */
package com.torravio.mcdonaldsbr.plugin.partials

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

    override fun getInfoContents(marker: Marker): View? {
        // The popup is inflated on first use and then shared by every marker. The cast throws if
        // the adapter was built with a context that is not an Activity.
        if (popup == null) popup = (context as Activity).layoutInflater.inflate(R.layout._restaurant_marker, null)

        var restaurant: Restaurant? = null
        // If the tag is not a Restaurant, the popup is returned unchanged and still shows the last
        // restaurant's text.
        if (marker.tag is Restaurant) restaurant = marker.tag as Restaurant

        if (restaurant != null) {
            val textMarkerTitle = popup?.findViewById<TextView>(R.id.textMarkerTitle)
            val textMarkerAddress = popup?.findViewById<TextView>(R.id.textMarkerAddress)
            val textMarkerNoCampaignInfo = popup?.findViewById<TextView>(R.id.textMarkerCampaignInfo)
            textMarkerTitle?.text = restaurant.name
            textMarkerAddress?.text = restaurant.address
            // The campaign-info text is shown only for restaurants that have no promotions.
            if (restaurant.promotions) {
                textMarkerNoCampaignInfo?.visibility = View.GONE
            } else {
                textMarkerNoCampaignInfo?.visibility = View.VISIBLE
            }
        }
        return popup
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

}
