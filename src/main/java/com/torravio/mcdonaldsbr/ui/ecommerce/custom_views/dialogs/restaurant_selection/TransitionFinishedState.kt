/*
 * Turns a dialog UI state into a copy with isLoading cleared and all other fields unchanged.
 * finishTransitionState applies this to the receiver state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

private object TransitionFinishedState : (RestaurantAddressSelectionViewModel.UiState) -> RestaurantAddressSelectionViewModel.UiState {
  override operator fun invoke(
    setState: RestaurantAddressSelectionViewModel.UiState
  ): RestaurantAddressSelectionViewModel.UiState = setState.copy(isLoading = false)
}

internal val RestaurantAddressSelectionViewModel.UiState.finishTransitionState get() = TransitionFinishedState(this)
