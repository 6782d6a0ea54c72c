package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Stateless list mapper; output order and size match the input list.
 */
internal object ApiRestaurantsListToDomain : ((List<ApiRestaurant>) -> List<Restaurant>) {
    override fun invoke(p1: List<ApiRestaurant>): List<Restaurant> = p1.map { it.toDomain() }
}
