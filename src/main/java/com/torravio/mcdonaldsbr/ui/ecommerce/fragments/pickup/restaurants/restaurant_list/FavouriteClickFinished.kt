/*
 * Reducer that sets loadingFullList to false and copies every other field unchanged;
 * FavouriteClickStarted sets the same flag true.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object FavouriteClickFinished : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = false)
}
