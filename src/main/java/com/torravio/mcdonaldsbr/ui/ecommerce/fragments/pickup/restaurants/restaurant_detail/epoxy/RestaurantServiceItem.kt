/*
 * A service row wrapping a RestaurantService, with the id chosen by its creator.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.torravio.domain.restaurants.RestaurantService

data class RestaurantServiceItem(
    override val id: String,
    val restaurantService: RestaurantService,
) : RestaurantDetailItem()
