/*
 * Supplies restaurant rows to a RecyclerView. Each row is inflated into a RestaurantViewHolder,
 * filled by setRestaurant, and given a click handler that passes that row's Restaurant to the
 * lambda from the constructor. The list starts empty and is replaced as a whole through
 * setRestaurantList.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R

class RestaurantRowListAdapter(private val rowRestaurantClickListener: (Restaurant) -> Any) : RecyclerView.Adapter<RestaurantViewHolder>() {

    private var restaurantList : List<Restaurant> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RestaurantViewHolder(inflater.inflate(R.layout.viewholder_row_restaurant_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = restaurantList[position]
        holder.setRestaurant(restaurant)
        // The handler is set on every bind and captures the restaurant at this position, so
        // recycled rows report the item they currently show.
        holder.itemView.setOnClickListener {
            rowRestaurantClickListener.invoke(restaurant)
        }
    }

    override fun getItemCount(): Int {
        return restaurantList.size
    }

    /**
     * Only the list reference is swapped. Nothing here notifies the RecyclerView, so the rows
     * update only after the RecyclerView is told of the change.
     */
    fun setRestaurantList(restaurantList: List<Restaurant>) {
        this.restaurantList = restaurantList
    }
}
