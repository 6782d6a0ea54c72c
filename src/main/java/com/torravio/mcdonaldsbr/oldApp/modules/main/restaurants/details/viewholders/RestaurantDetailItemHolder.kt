/*
 * Binds one RestaurantDetailItem into a detail row and wires a button that opens driving
 * directions. bindTo fills most text fields through setTextAndVisibilityForField, builds the city
 * line from city and alias separately, and lets the promotions flag pick the marker icon and the
 * campaign text visibility. The click handler captures the bound item and uses the device location
 * passed at construction as the route start. It launches the maps intent only when some activity
 * resolves it.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders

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
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantDetailItem
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils

class RestaurantDetailItemHolder(
        private val locationUtils: LocationUtils,
        private val context: Context,
        parent: ViewGroup,
        private val deviceLocation: Location
) : EasyViewHolder<RestaurantDetailItem>(context, parent, R.layout.holder_restaurant_detail_item) {

    /**
     * Both branches set visibility, so a recycled view hidden for an empty value is shown again on
     * a later non-empty bind. For example, "" gives GONE, and "Centro" gives VISIBLE with that
     * text.
     */
    private fun setTextAndVisibilityForField(textView: TextView, textValue: String) = with(textValue) {
        when (this.isEmpty()) {
            false -> {
                textView.visibility = View.VISIBLE
                textView.text = this
            }
            else -> textView.visibility = View.GONE
        }
    }

    override fun bindTo(restaurant: RestaurantDetailItem) {
        // The title lookup uses !! and throws if the layout has no textTitle. The other fields
        // pass the platform-typed lookup straight through.
        setTextAndVisibilityForField(itemView.findViewById<TextView>(R.id.textTitle)!!, restaurant.name)

        with(itemView.findViewById<TextView>(R.id.textAddress)) {
            setTextAndVisibilityForField(this, restaurant.address)
        }

        with(itemView.findViewById<TextView>(R.id.neighborhood)) {
            setTextAndVisibilityForField(this, restaurant.neighborhood)
        }


        // City line is "city" alone when alias is null or empty, else "city - alias". A null city
        // hides the view.
        with(restaurant.alias) {
            when (this.isNullOrEmpty()) {
                true -> {
                    if (restaurant.city != null) {
                        itemView.findViewById<TextView>(R.id.textCityAlias)?.let {
                            itemView.findViewById<TextView>(R.id.textCityAlias)!!.text = restaurant.city
                        }

                    }
                }
                false -> {
                    if (restaurant.city != null) {
                        itemView.findViewById<TextView>(R.id.textCityAlias)?.let {
                            itemView.findViewById<TextView>(R.id.textCityAlias)!!.text = restaurant.city + " - " + restaurant.alias
                        }
                    }
                }
            }
        }
        // Visibility is decided by city alone, after the text step. A null city hides the line but
        // leaves its previous text in place.
        itemView.findViewById<TextView>(R.id.textCityAlias)?.visibility = if (restaurant.city != null) View.VISIBLE else View.GONE

        with(itemView.findViewById<TextView>(R.id.textCep)) {
            setTextAndVisibilityForField(this, restaurant.cep)
        }

        with(itemView.findViewById<TextView>(R.id.textPhone1)) {
            setTextAndVisibilityForField(this, restaurant.phone)
        }

        with(itemView.findViewById<TextView>(R.id.textPhone2)) {
            setTextAndVisibilityForField(this, restaurant.phoneMc)
        }

        with(itemView.findViewById<TextView>(R.id.textDetailExtra)) {
            setTextAndVisibilityForField(this, restaurant.description)
        }

        when {
            // With no promotions, the campaign notice is shown next to the "off" marker. With
            // promotions, the notice is hidden and the normal marker is used.
            !restaurant.hasPromotions() -> {
                itemView.findViewById<TextView>(R.id.textCampaignInfo)?.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imagePromotions)?.setImageResource(R.drawable.icon_marker_small_off)
            }
            restaurant.hasPromotions() -> {
                with(itemView.findViewById<TextView>(R.id.textCampaignInfo)) {
                    this.visibility = View.GONE
                }
                itemView.findViewById<ImageView>(R.id.imagePromotions)?.setImageResource(R.drawable.icon_marker_small)
            }
        }

        // The listener is replaced on every bind, so a recycled holder always routes to the
        // restaurant it currently shows.
        itemView.findViewById<TextView>(R.id.btnHowToGo)?.setOnClickListener { launchMapsApp(restaurant) }

    }

    private fun launchMapsApp(restaurant: RestaurantDetailItem) {
        // Coordinates are concatenated as Double strings, origin first. For example, a device at
        // -23.5,-46.6 gives "saddr=-23.5,-46.6&daddr=" followed by the restaurant's lat,lng.
        val urlAddress = "http://maps.google.com/maps?saddr=" + deviceLocation.latitude + "," + deviceLocation.longitude + "&daddr=" + restaurant.lat + "," + restaurant.lng
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAddress))
        // Restricting the intent to the Maps package means resolveActivity returns null when that
        // app is absent. In that case the click does nothing instead of throwing.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }


}
