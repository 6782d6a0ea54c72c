/*
 * A callback that receives the restaurant of a tapped row.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant

interface RowRestaurantClickListener {
    fun onClick(restaurant: Restaurant)
}
