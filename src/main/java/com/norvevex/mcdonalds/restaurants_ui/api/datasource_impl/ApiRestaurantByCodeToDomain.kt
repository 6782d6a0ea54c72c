package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Same mapping as ApiRestaurantToDomain, kept as its own object for the by-code call path.
 */
internal object ApiRestaurantByCodeToDomain : ((ApiRestaurant) -> Restaurant) {
    override fun invoke(p1: ApiRestaurant): Restaurant = p1.toDomain()
}
