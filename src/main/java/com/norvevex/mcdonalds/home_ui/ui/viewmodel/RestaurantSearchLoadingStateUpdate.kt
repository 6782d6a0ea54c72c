/*
 * A stateless reducer that returns a copy of the UiState with isLoading set to true.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal object RestaurantSearchLoadingStateUpdate : (SearchRestaurantViewContract.UiState) -> SearchRestaurantViewContract.UiState {
    override fun invoke(state: SearchRestaurantViewContract.UiState): SearchRestaurantViewContract.UiState {
        return state.copy(isLoading = true)
    }
}
