/*
 * Wraps one RestaurantService as a restaurant-detail list entry with a caller-supplied id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.domain.restaurants.RestaurantService

data class RestaurantServiceItem(
    override val id: String,
    val restaurantService: RestaurantService
) : RestaurantDetailItem()
