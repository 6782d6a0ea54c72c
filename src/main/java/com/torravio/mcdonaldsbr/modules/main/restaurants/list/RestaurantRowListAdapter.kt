/*
 * Binds a replaceable list of restaurants to RecyclerView rows. Each row is inflated from a layout
 * and filled by RestaurantViewHolder, and a tap passes that row's restaurant to the callback given
 * at construction.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R

class RestaurantRowListAdapter(
    private val rowRestaurantClickListener: (Restaurant) -> Any
) : RecyclerView.Adapter<RestaurantViewHolder>() {

    /**
     * Swapped wholesale by setRestaurantList, which does not notify the RecyclerView; callers must
     * call a notify method afterwards.
     */
    private var restaurantList: List<Restaurant> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_row_restaurant_layout, parent, false)
        return RestaurantViewHolder(view)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = restaurantList[position]
        holder.setRestaurant(restaurant)

        // The listener is set again on every bind, so a recycled row reports its current
        // restaurant and not the one it showed before.
        holder.itemView.setOnClickListener {
            rowRestaurantClickListener.invoke(restaurant)
        }
    }

    override fun getItemCount(): Int {
        return restaurantList.size
    }

    fun setRestaurantList(restaurantList: List<Restaurant>) {
        this.restaurantList = restaurantList
    }
}
