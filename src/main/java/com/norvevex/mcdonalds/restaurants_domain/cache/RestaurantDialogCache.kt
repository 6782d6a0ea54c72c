/*
 * Keeps the latest restaurant selection modal data in a MutableStateFlow and exposes it only as a
 * read-only Flow; each emit replaces the current value.
 */
package com.norvevex.mcdonalds.restaurants_domain.cache

import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RestaurantDialogCache {

    /**
     * Starts from a default RestaurantSelectionModalData, so a collector gets a non-null value at
     * once. A StateFlow does not re-deliver a value equal to its current one.
     */
    private val _restaurantSelectionModalDataFlow =
        MutableStateFlow(RestaurantSelectionModalData())
    /**
     * Typed as Flow so callers cannot emit into it directly.
     */
    val restaurantSelectionModalDataFlow: Flow<RestaurantSelectionModalData>
        get() = _restaurantSelectionModalDataFlow

    suspend fun emitRestaurantDialogShowing(restaurantSelectionModalData: RestaurantSelectionModalData) {
        _restaurantSelectionModalDataFlow.emit(restaurantSelectionModalData)
    }
}
