/*
 * Exposes the dialog repository's restaurant-selection modal flow; a null value in the flow
 * carries no modal data.
 */
package com.norvevex.mcdonalds.restaurants_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import kotlinx.coroutines.flow.Flow

class GetRestaurantDialogShowingUseCase(
    private val repository: RestaurantDialogRepository
) : BaseUseCase() {
    /**
     * Returns the repository's flow object itself, so collectors observe whatever the repository
     * emits.
     */
    operator fun invoke(): Flow<RestaurantSelectionModalData?> {
        return repository.restaurantSelectionModalDataFlow
    }
}
