/*
 * Shows a fixed list of older Restaurant entities as rows of name, address and, when GPS is on,
 * distance, and hands a tapped row's restaurant to a callback. Each view holder sets its click
 * listener once when it is created and looks up the restaurant by its current adapter position at
 * tap time. Row views are found through private View extension properties that throw if an id is
 * missing.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonaldsbr.R


/**
 * The list cannot be changed after construction, so showing other restaurants needs a new adapter.
 */
class RestaurantSelectionAdapter(
    private val restaurantList: List<Restaurant> = listOf(),
    private val deviceLocation: DeviceLocation,
    private val restaurantClickListener: (restaurant: Restaurant) -> Unit
) : RecyclerView.Adapter<RestaurantSelectionAdapter.RestaurantSelectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSelectionAdapter.RestaurantSelectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout._row_restaurant_selection, parent, false)
        return RestaurantSelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RestaurantSelectionAdapter.RestaurantSelectionViewHolder, position: Int) {
        holder.bind(restaurantList[position])
    }

    override fun getItemCount(): Int {
        return restaurantList.size
    }

    /**
     * Inner, so it can reach the adapter's list, location source and click callback.
     */
    inner class RestaurantSelectionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.row_restaurant.setOnClickListener {
                // getOrNull ignores taps while the holder has no valid position, such as -1 during
                // removal.
                restaurantList.getOrNull(adapterPosition)?.let(restaurantClickListener)
            }
        }

        /**
         * A null restaurant blanks the name and address but leaves the distance view as it was.
         */
        fun bind(restaurant: Restaurant?) {
            view.findViewById<android.widget.TextView>(R.id.textName)!!.text = restaurant?.name
            view.textDetail.text = restaurant?.address
            restaurant?.run {
                // GPS is checked at bind time, so a change in GPS state shows only on rows bound
                // afterwards.
                if (deviceLocation.isGpsEnabled()) {
                    view.textDistance.visibility = View.VISIBLE
                    // Formats with the default locale, so 1.26 shows as "1.3 km", or as "1,3 km"
                    // where the comma is the decimal separator.
                    view.textDistance.text =
                        String.format("%.1f km", this.distance)
                } else {
                    view.textDistance.visibility = View.GONE
                }
            }
        }
    }
}

/**
 * Each access runs a new lookup and throws a NullPointerException if the layout lacks the id.
 */
private val android.view.View.row_restaurant: android.widget.RelativeLayout get() = findViewById(R.id.row_restaurant)!!
private val android.view.View.textDetail: android.widget.TextView get() = findViewById(R.id.textDetail)!!
private val android.view.View.textDistance: android.widget.TextView get() = findViewById(R.id.textDistance)!!
