/*
 * A reducer that copies the UiState with only isLoading switched to true.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal object LoadingStateUpdate : (SearchRestaurantViewContract.UiState) -> SearchRestaurantViewContract.UiState {
    override fun invoke(state: SearchRestaurantViewContract.UiState): SearchRestaurantViewContract.UiState {
        return state.copy(isLoading = true)
    }
}
