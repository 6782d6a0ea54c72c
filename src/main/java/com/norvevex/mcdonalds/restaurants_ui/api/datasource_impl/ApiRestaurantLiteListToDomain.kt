package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Maps each element in order; an empty list yields an empty list, not a failure.
 */
internal object ApiRestaurantLiteListToDomain : ((List<ApiRestaurant>) -> List<Restaurant>) {
    override fun invoke(p1: List<ApiRestaurant>): List<Restaurant> =
        p1.map { it.toDomain() }
}
