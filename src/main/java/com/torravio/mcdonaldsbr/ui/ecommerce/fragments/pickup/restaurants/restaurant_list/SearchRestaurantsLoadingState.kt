/*
 * A stateless reducer that copies the UiState with loading switched on and every other field kept.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal object SearchRestaurantsLoadingState : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {

    override fun invoke(uiState: RestaurantSelectionViewModel.UiState) =
        uiState.copy(isLoading = true)
}
