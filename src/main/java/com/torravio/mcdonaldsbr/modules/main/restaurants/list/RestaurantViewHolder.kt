/*
 * Holds the views of one restaurant row and fills them from a Restaurant: name, address, distance,
 * and a marker icon with a campaign label that depends on the promotions flag.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.norvevex.mcdonalds.R

class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder; the !! throws at construction if the inflated layout lacks any of
     * these ids.
     */
    private val textName: TextView = itemView.findViewById(R.id.textName)!!
    private val textDetail: TextView = itemView.findViewById(R.id.textDetail)!!
    private val textDistance: TextView = itemView.findViewById(R.id.textDistance)!!
    private val textCampaignInfo: TextView = itemView.findViewById(R.id.textCampaignInfo)!!
    private val imagePromotions: ImageView = itemView.findViewById(R.id.imagePromotions)!!

    fun setRestaurant(restaurant: Restaurant) {
        textName.text = restaurant.name
        textDetail.text = restaurant.address
        // One decimal in the default locale, so a distance of 2.345 shows as "2.3km".
        textDistance.text =
            String.format("%.1fkm", restaurant.distance)

        // Both branches set the icon and the label visibility, so a recycled row never keeps the
        // previous restaurant's state.
        if (!restaurant.promotions) {
            imagePromotions.setImageResource(com.torravio.mcdonaldsbr.R.drawable.icon_marker_small_off)
            textCampaignInfo.visibility = View.VISIBLE
        } else {
            imagePromotions.setImageResource(com.torravio.mcdonaldsbr.R.drawable.icon_marker_small)
            textCampaignInfo.visibility = View.GONE
        }
    }
}
