/*
 * Reducer that sets loadingFullList to false, undoing NavigateDetailStarted; all other state
 * fields are copied as they are.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object NavigateDetailFinished : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = false)
}
