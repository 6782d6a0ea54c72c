/*
 * Data for one service row: a RestaurantDetailItem id paired with one RestaurantService.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.domain.restaurants.RestaurantService

data class RestaurantServiceItem(
    override val id: String,
    val restaurantService: RestaurantService
) : RestaurantDetailItem()
