/*
 * Implements RestaurantDialogDataSource by forwarding both the modal-data flow and the emit call
 * to RestaurantDialogCache; this class holds no state of its own, so all shared dialog state lives
 * in the cache.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogDataSource
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantDialogCache
import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import kotlinx.coroutines.flow.Flow

class RestaurantRestaurantDialogDataSourceImpl(
    private val restaurantDialogCache: RestaurantDialogCache
) : RestaurantDialogDataSource {

    /**
     * A getter rather than a stored value, so each read returns the cache's current flow; null
     * entries pass through unchanged.
     */
    override val restaurantSelectionModalDataFlow: Flow<RestaurantSelectionModalData?>
        get() = restaurantDialogCache.restaurantSelectionModalDataFlow

    override suspend fun emitRestaurantDialogShowing(restaurantSelectionModalData: RestaurantSelectionModalData) =
        restaurantDialogCache.emitRestaurantDialogShowing(restaurantSelectionModalData)
}
