/*
 * Reducer marking the full list as loading by setting loadingFullList to true; other state fields
 * are copied unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object LoadAllStarted : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = true)
}
