/*
 * Shows a fixed list of restaurants in a RecyclerView so the user can pick one. onCreateViewHolder
 * inflates a row and creates its holder, which registers one click handler for the row's lifetime.
 * onBindViewHolder then fills that row with the Restaurant at its position. The inner holder reads
 * restaurantList, deviceLocation and restaurantClickListener from the adapter, so every row shares
 * them.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonaldsbr.R

class RestaurantSelectionAdapter(
  private val restaurantList: List<Restaurant> = emptyList(),
  private val deviceLocation: DeviceLocation,
  private val restaurantClickListener: (Restaurant) -> Unit
) : RecyclerView.Adapter<RestaurantSelectionAdapter.RestaurantSelectionViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RestaurantSelectionViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout._row_restaurant_selection, parent, false)
    return RestaurantSelectionViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: RestaurantSelectionViewHolder,
    position: Int
  ) {
    holder.bind(restaurantList[position])
  }

  override fun getItemCount() = restaurantList.size

  inner class RestaurantSelectionViewHolder(
    itemView: View
  ) : RecyclerView.ViewHolder(itemView) {

    init {
      // The handler is registered once per holder, not in bind, and the item is looked up at click
      // time, so a recycled row reports the restaurant it currently shows.
      itemView.findViewById<RelativeLayout>(R.id.row_restaurant)!!
          .setOnClickListener {
            // adapterPosition is -1 while the row has no position; getOrNull then yields null, so
            // that click is ignored.
            restaurantList.getOrNull(adapterPosition)?.let(restaurantClickListener)
          }
    }

    fun bind(restaurant: Restaurant?) {
      itemView.findViewById<TextView>(R.id.textName)!!.text = restaurant?.name
      itemView.findViewById<TextView>(R.id.textDetail)!!.text = restaurant?.address
      // When distance is null the distance view is hidden, so a recycled row does not show
      // the distance of the restaurant it held before.
      if (restaurant?.distance == null) {
        itemView.findViewById<TextView>(R.id.textDistance)!!
            .visibility = View.GONE
      }
      // A distance is shown only while GPS is enabled; otherwise the view is hidden even though a
      // value exists.
      restaurant?.distance?.let { distance ->
        if (deviceLocation.isGpsEnabled()) {
          // Formats to one decimal in the default locale, e.g. 2.34 becomes "2.3 km".
          val format = String.format("%.1f km", (distance))
          itemView.findViewById<TextView>(R.id.textDistance)!!
              .apply {
                visibility = View.VISIBLE
                text = format
              }
        } else {
          itemView.findViewById<TextView>(R.id.textDistance)!!
              .visibility = View.GONE
        }
      }
    }
  }
}
