/*
 * Reducer that puts the view model's current restaurants and the given location into the state;
 * the list is read at each invoke, and loadingFullList stays untouched.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.location.Point

internal class RestaurantsAtLocation(private val viewModel: RestaurantSelectionViewModel,
    private val location: Point?) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {

    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(restaurantList = viewModel.currentRestaurants,
            geoLocation = location)

}
