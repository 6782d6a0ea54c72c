/*
 * Converts a list of API delivery-coordinate models into domain RestaurantDlvCoordinates, item by
 * item.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantDlvCoordinates

/**
 * Order and size are kept, and an empty list maps to an empty list.
 */
internal object DlvCoordinatesAvailabilityMapper :
    (List<ApiRestaurantDlvCoordinates>) -> List<RestaurantDlvCoordinates> by { apiRestaurantDlvCoordinatesList ->
        apiRestaurantDlvCoordinatesList.map {
            it.toDomain()
        }
    }
