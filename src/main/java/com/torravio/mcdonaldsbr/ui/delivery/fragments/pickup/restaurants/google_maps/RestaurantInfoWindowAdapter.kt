/*
 * Builds the inside of a map marker's info window from the Restaurant stored in the marker's tag.
 * The platform's default window frame stays, because getInfoWindow returns null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.google_maps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantStatus
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantMarkerBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class RestaurantInfoWindowAdapter(private val context: Context) :
    GoogleMap.InfoWindowAdapter {

    /**
     * Returning null makes the map call getInfoContents and wrap its view in the default frame.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // A new view is inflated with no parent on every call, so each shown window gets its own
        // view.
        val view = RestaurantMarkerBinding.bind(inflater.inflate(R.layout.restaurant_marker, null))

        // Any tag that is not a Restaurant, including null, returns the layout with nothing filled
        // in.
        val infoWindowData = marker.tag as? Restaurant ?: return view.root

        val isOpened = infoWindowData.status == RestaurantStatus.Opened

        view.textMarkerTitle.text = infoWindowData.name
        view.textMarkerAddress.text = infoWindowData.address
        // Closed restaurants are shown faded
        view.root.alpha = if (isOpened) 1f else 0.5f

        return view.root
    }
}
