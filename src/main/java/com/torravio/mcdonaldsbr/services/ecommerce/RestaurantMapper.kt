package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Stateless adapter from a single restaurant response to the domain Restaurant.
 */
internal object RestaurantMapper : (ApiRestaurant) -> Restaurant {
    override fun invoke(it: ApiRestaurant) = it.toDomain()
}
