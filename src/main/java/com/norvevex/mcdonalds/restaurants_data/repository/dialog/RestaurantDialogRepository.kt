/*
 * Pass-through repository: the flow and the emit call both delegate straight to the injected
 * RestaurantDialogDataSource, with no caching or mapping of their own.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.dialog

import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import kotlinx.coroutines.flow.Flow

class RestaurantDialogRepository(private val restaurantDialogDataSource: RestaurantDialogDataSource) {

    /**
     * A getter rather than a stored field, so each read returns whatever flow the data source
     * exposes at that moment.
     */
    val restaurantSelectionModalDataFlow: Flow<RestaurantSelectionModalData?>
        get() = restaurantDialogDataSource.restaurantSelectionModalDataFlow

    suspend fun emitRestaurantDialogShowing(restaurantSelectionModalData: RestaurantSelectionModalData) {
        restaurantDialogDataSource.emitRestaurantDialogShowing(restaurantSelectionModalData)
    }
}
