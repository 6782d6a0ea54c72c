package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Stateless mapper object, so one shared instance can be passed wherever an (ApiRestaurant) ->
 * Restaurant is expected.
 */
internal object ApiRestaurantToDomain : ((ApiRestaurant) -> Restaurant) {
    override fun invoke(p1: ApiRestaurant): Restaurant = p1.toDomain()
}
