/*
 * Turns a dialog UI state into a copy with isLoading set to true and every other field unchanged.
 * favouriteLoadingState applies this to the receiver state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

private object FavouriteChangeStarted : (RestaurantAddressSelectionViewModel.UiState) -> RestaurantAddressSelectionViewModel.UiState {
  override operator fun invoke(
    setState: RestaurantAddressSelectionViewModel.UiState
  ): RestaurantAddressSelectionViewModel.UiState = setState.copy(isLoading = true)
}

internal val RestaurantAddressSelectionViewModel.UiState.favouriteLoadingState get() = FavouriteChangeStarted(this)
