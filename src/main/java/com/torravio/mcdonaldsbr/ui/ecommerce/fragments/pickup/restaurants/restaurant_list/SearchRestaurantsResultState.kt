/*
 * Builds the UiState for a local search hit. It turns loading off, sets the given list, reads the
 * location from the view model, clears the search point and lowers the no-results flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.extensions.orEmpty

internal class SearchRestaurantsResultState(
    private val restaurants: List<Restaurant>,
    private val viewModel: RestaurantSelectionViewModel
) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {

    /**
     * The search point is always null here, unlike in SearchByGeocoderState, which keeps the view
     * model's point.
     */
    override fun invoke(uiState: RestaurantSelectionViewModel.UiState) =
        uiState.copy(
            isLoading = false,
            restaurants = restaurants,
            currentLocation = viewModel.currentLocation.orEmpty(),
            searchTextLocation = null,
            showNoResults = false
        )
}
