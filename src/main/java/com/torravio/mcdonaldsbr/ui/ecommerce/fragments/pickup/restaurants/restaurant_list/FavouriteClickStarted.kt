/*
 * Reducer that sets loadingFullList to true, keeping every other field; FavouriteClickFinished and
 * TimerLoadingStopped set it back to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object FavouriteClickStarted : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = true)
}
