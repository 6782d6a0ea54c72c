/*
 * Lists restaurants with name, address and formatted distance, and reports taps through the
 * callback given at construction. Items come from the list submitted to ListAdapter, diffed by a
 * DefaultItemCallback built from Restaurant::id. Each holder binds the item at its position and
 * looks up the tapped item only at click time.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.domain.data_extensions.toDistanceFormatter
import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemSelectRestaurantDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback

class RestaurantsAdapter(
    private val onRestaurantSelected: (Restaurant) -> Unit
) : ListAdapter<Restaurant, RestaurantsAdapter.ViewHolder>(DefaultItemCallback(Restaurant::id)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_restaurant_delivery, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemSelectRestaurantDeliveryBinding =
            ItemSelectRestaurantDeliveryBinding.bind(itemView)

        /**
         * The listener is attached once per holder, not on every bind, so a recycled holder always
         * reports the restaurant it currently shows.
         */
        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder is not tied to an adapter slot, for example while
                // its item is being removed; such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRestaurantSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(restaurant: Restaurant) {
            with(binding) {
                with(restaurant) {
                    txtNameRestaurantItem.text = name
                    txtAddressRestaurantItem.text = address
                    txtDistanceRestaurantItem.text = distance.toDistanceFormatter()
                }
            }
        }
    }

}
