package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

internal object RestaurantsMapper : (List<ApiRestaurant>) -> List<Restaurant> {
    /**
     * Keeps the input order and size; an empty list maps to an empty list.
     */
    override fun invoke(list: List<ApiRestaurant>) =
        list.map { restaurant ->
            restaurant.toDomain()
        }
}
