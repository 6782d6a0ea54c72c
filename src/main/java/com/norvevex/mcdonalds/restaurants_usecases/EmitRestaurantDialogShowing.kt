/*
 * Forwards modal data for a restaurant-selection dialog to the dialog repository, which publishes
 * it for observers such as GetRestaurantDialogShowingUseCase.
 */
package com.norvevex.mcdonalds.restaurants_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData

class EmitRestaurantDialogShowing(
    private val repository: RestaurantDialogRepository
) : BaseUseCase() {
    suspend operator fun invoke(restaurantSelectionModalData: RestaurantSelectionModalData) {
        repository.emitRestaurantDialogShowing(restaurantSelectionModalData)
    }

}
