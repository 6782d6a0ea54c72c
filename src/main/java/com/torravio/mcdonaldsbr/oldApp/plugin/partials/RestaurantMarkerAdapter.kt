/*
 * Fills the Google Maps info-window contents for restaurant markers, keeping the default frame
 * because getInfoWindow returns null.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.partials

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class RestaurantMarkerAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once and reused for every marker, so each call overwrites the texts left by the
     * previous one.
     */
    private var popup: View? = null

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        if (popup == null) {
            // The context must be an Activity; otherwise this cast throws.
            val infInflater = context as Activity
            popup = infInflater.layoutInflater.inflate(R.layout._restaurant_marker, null);
        }

        (marker.tag as? Restaurant)?.let {
            val title = popup?.findViewById<TextView>(R.id.textMarkerTitle)
            val address = popup?.findViewById<TextView>(R.id.textMarkerAddress)
            val campaignInfo = popup?.findViewById<TextView>(R.id.textMarkerCampaignInfo)

            title?.text = it.name
            address?.text = it.address
            // The campaign line is shown only when promotions is false.
            if (!it.promotions)
                campaignInfo?.visibility = View.VISIBLE
            else
                campaignInfo?.visibility = View.GONE
        }

        // A marker whose tag isn't a Restaurant still gets the shared view, showing whatever the
        // last restaurant left in it.
        return popup
    }
}
