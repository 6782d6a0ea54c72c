/*
 * Stateless function object mapping a delivery API restaurant to the domain Restaurant, with no
 * configuration argument.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiRestaurant
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetDeliveryRestaurantMapper : (ApiRestaurant) -> Restaurant {
    override fun invoke(restaurant: ApiRestaurant) = restaurant.toDomain()
}
