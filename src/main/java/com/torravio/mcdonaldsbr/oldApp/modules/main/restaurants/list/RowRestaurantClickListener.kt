/*
 * Declares a single-method callback that receives a Restaurant.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant

interface RowRestaurantClickListener {
    fun onClick(restaurant: Restaurant)
}
