/*
 * Reducer that sets loadingFullList to true, the opposite of NavigateDetailFinished; every other
 * field of the state stays unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object NavigateDetailStarted : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = true)
}
