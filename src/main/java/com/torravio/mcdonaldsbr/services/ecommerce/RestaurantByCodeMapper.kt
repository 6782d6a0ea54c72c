package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Stateless adapter for a restaurant looked up by code; the mapping is the same as
 * RestaurantMapper.
 */
internal object RestaurantByCodeMapper : (ApiRestaurant) -> Restaurant {
    override fun invoke(it: ApiRestaurant) = it.toDomain()
}
