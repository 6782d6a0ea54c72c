/*
 * Stateless function object mapping an API restaurant to the domain Restaurant through its
 * extension mapper.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiRestaurant
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetRestaurantMapper : (ApiRestaurant) -> Restaurant {
    override fun invoke(restaurant: ApiRestaurant) = restaurant.toDomain()
}
