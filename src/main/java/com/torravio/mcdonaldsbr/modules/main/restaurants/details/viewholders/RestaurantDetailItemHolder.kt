/*
 * Binds one restaurant's details into a row of an EasyViewHolder list and offers directions
 * through the Google Maps app. bindTo fills each text field through setTextAndVisibilityForField,
 * builds the city line itself, switches the promotions icon and hint, and attaches the "how to go"
 * handler. That handler calls launchMapsApp, which joins the last location from locationUtils with
 * the restaurant's coordinates into a route request.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantDetailItem
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils

class RestaurantDetailItemHolder(
        private val locationUtils: LocationUtils,
        private val context: Context,
        parent: ViewGroup) : EasyViewHolder<RestaurantDetailItem>(context, parent, R.layout.holder_restaurant_detail_item) {

    /**
     * Empty text hides the view instead of leaving a blank line; e.g. an empty neighborhood
     * removes that line, while "Centro" shows it.
     */
    private fun setTextAndVisibilityForField(textView: TextView, textValue: String) {
        if (!textValue.isEmpty()) {
            textView.visibility = View.VISIBLE
            textView.text = textValue
        } else {
            textView.visibility = View.GONE
        }
    }

    override fun bindTo(restaurant: RestaurantDetailItem) {
        setTextAndVisibilityForField(itemView.findViewById(R.id.textTitle)!! as TextView, restaurant.name)
        setTextAndVisibilityForField(itemView.findViewById(R.id.textAddress)!! as TextView, restaurant.address)
        setTextAndVisibilityForField(itemView.findViewById(R.id.neighborhood)!! as TextView, restaurant.neighborhood)
        // City line shows "city - alias" when an alias exists, else just the city; with a null
        // city the view is hidden.
        if (restaurant.alias.isNullOrEmpty()) {
            if (restaurant.city != null) {
                itemView.findViewById<TextView>(R.id.textCityAlias)?.text = restaurant.city
            }
        } else {
            if (restaurant.city != null) {
                itemView.findViewById<TextView>(R.id.textCityAlias)?.text = restaurant.city + " - " + restaurant.alias
            }
        }
        // Visibility depends only on whether city is null, so an alias never shows without a city.
        itemView.findViewById<TextView>(R.id.textCityAlias)?.visibility = if (restaurant.city != null) View.VISIBLE else View.GONE
        setTextAndVisibilityForField(itemView.findViewById(R.id.textCep)!! as TextView, restaurant.cep)
        setTextAndVisibilityForField(itemView.findViewById(R.id.textPhone1)!! as TextView, restaurant.phone)
        setTextAndVisibilityForField(itemView.findViewById(R.id.textPhone2)!! as TextView, restaurant.phoneMc)
        setTextAndVisibilityForField(itemView.findViewById(R.id.textDetailExtra)!! as TextView, restaurant.description)

        // Without promotions the campaign hint is shown with the "off" marker icon; with
        // promotions the hint is hidden and the regular marker is used.
        if (!restaurant.hasPromotions()) {
            itemView.findViewById<TextView>(R.id.textCampaignInfo)?.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imagePromotions)?.setImageResource(R.drawable.icon_marker_small_off)
        } else if (restaurant.hasPromotions()) {
            itemView.findViewById<TextView>(R.id.textCampaignInfo)!!.visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imagePromotions)?.setImageResource(R.drawable.icon_marker_small)
        }

        // Each bind replaces the previous listener, so a recycled row routes to the restaurant it
        // currently shows.
        itemView.findViewById<TextView>(R.id.btnHowToGo)?.setOnClickListener {
            launchMapsApp(restaurant)
        }
    }

    private fun launchMapsApp(restaurant: RestaurantDetailItem) {
        // Falls back to a new Location when no last location is known, so the origin is never
        // null.
        val originLocation = locationUtils.lastLocation ?: Location("")
        // saddr is the route origin and daddr the destination, each written as latitude,longitude.
        val routeUrl = "http://maps.google.com/maps?saddr=" + originLocation.latitude + "," + originLocation.longitude + "&daddr=" + restaurant.lat + "," + restaurant.lng
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(routeUrl))
        // With the intent limited to this package, resolveActivity returns null when that app is
        // missing, and nothing is launched.
        mapsIntent.setPackage("com.google.android.apps.maps")
        if (mapsIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapsIntent)
        }
    }
}
