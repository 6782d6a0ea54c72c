/*
 * Contract pairing a flow of restaurant selection modal data, whose items may be null, with a
 * suspending call that emits new data.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.dialog

import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import kotlinx.coroutines.flow.Flow

interface RestaurantDialogDataSource {
    val restaurantSelectionModalDataFlow: Flow<RestaurantSelectionModalData?>
    suspend fun emitRestaurantDialogShowing(restaurantSelectionModalData: RestaurantSelectionModalData)
}
