/*
 * Stateless function object that maps an API restaurant looked up by code to the domain
 * Restaurant.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiRestaurant
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetRestaurantByCodeMapper : (ApiRestaurant) -> Restaurant {
    override fun invoke(restaurant: ApiRestaurant) = restaurant.toDomain()
}
