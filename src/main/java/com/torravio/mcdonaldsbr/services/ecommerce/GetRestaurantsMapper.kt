/*
 * Converts each API restaurant into a domain restaurant, keeping list order; an empty list gives
 * an empty list.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiRestaurant
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetRestaurantsMapper : (List<ApiRestaurant>) -> List<Restaurant> {
  override fun invoke(list: List<ApiRestaurant>): List<Restaurant> = list.map { it.toDomain() }
}
