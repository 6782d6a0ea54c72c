/*
 * Turns a dialog UI state into a copy with isLoading cleared and every other field unchanged.
 * favouriteFailedState applies this to the receiver state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

private object FavouriteChangeFailed : (RestaurantAddressSelectionViewModel.UiState) -> RestaurantAddressSelectionViewModel.UiState {
  override operator fun invoke(
    setState: RestaurantAddressSelectionViewModel.UiState
  ): RestaurantAddressSelectionViewModel.UiState = setState.copy(isLoading = false)
}

internal val RestaurantAddressSelectionViewModel.UiState.favouriteFailedState get() = FavouriteChangeFailed(this)
