/*
 * Holds one restaurant row and fills it with name, address, distance and promotion state. The
 * views are looked up once in the initializers, and setRestaurant only writes to them. View ids
 * come from the imported R, while the drawables use the fully qualified R of this app's package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.norvevex.mcdonalds.R

class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each !! lookup throws while the holder is being constructed if the inflated layout lacks
     * that id.
     */
    private val textName = itemView.findViewById<TextView>(R.id.countryName)!!
    private val textDetail = itemView.findViewById<TextView>(R.id.textDetail)!!
    private val textDistance = itemView.findViewById<TextView>(R.id.textDistance)!!
    private val textCampaignInfo = itemView.findViewById<TextView>(R.id.textCampaignInfo)!!
    private val imagePromotions = itemView.findViewById<ImageView>(R.id.imagePromotions)!!

    fun setRestaurant(restaurant: Restaurant) {
        textName.text = restaurant.name
        textDetail.text = restaurant.address
        // The distance is rounded to one decimal. For example, 2.345 becomes "2.3km".
        // String.format uses the default locale, so the separator can be a comma, as in "2,3km".
        textDistance.text = String.format("%.1fkm",restaurant.distance)

        // Both branches set the icon and the visibility, so recycled rows never keep the previous
        // restaurant's promotion state.
        if (!restaurant.promotions) {
            imagePromotions.setImageResource(com.torravio.mcdonaldsbr.R.drawable.icon_marker_small_off)
            textCampaignInfo.visibility = View.VISIBLE

        }else{
            imagePromotions.setImageResource(com.torravio.mcdonaldsbr.R.drawable.icon_marker_small)
            textCampaignInfo.visibility = View.GONE
        }

    }

}
