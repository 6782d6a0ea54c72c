/*
 * Reducer that clears the restaurant list, turns full-list loading off and records the given
 * location, which may be null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.location.Point

internal class EmptyListAtLocation(private val location: Point?) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(loadingFullList = false, restaurantList = emptyList(), geoLocation = location)
}
