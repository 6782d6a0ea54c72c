/*
 * Exposes the ApiRestaurant-to-Restaurant conversion as a callable object.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

/**
 * Implements the function type by delegation, so it can be passed wherever an (ApiRestaurant) ->
 * Restaurant is expected.
 */
internal object DeliveryRestaurantMapper : (ApiRestaurant) -> Restaurant by {
    it.toDomain()
}
