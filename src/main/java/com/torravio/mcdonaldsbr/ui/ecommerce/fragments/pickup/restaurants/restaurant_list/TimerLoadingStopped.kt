/*
 * Reducer that sets loadingFullList to false; startTimerAnimation applies it right after
 * dispatching StartAnimation, leaving other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object TimerLoadingStopped : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = false)
}
