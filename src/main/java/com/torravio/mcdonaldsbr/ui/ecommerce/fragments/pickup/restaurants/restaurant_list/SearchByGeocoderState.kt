/*
 * Builds the UiState for a finished geocoder search. It turns loading off, sets the given list,
 * reads the location and search point from the view model, and raises the no-results flag only
 * when the list is empty and the text is not.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.extensions.orEmpty

internal class SearchByGeocoderState(
    private val list: List<Restaurant>,
    private val viewModel: RestaurantSelectionViewModel,
    private val text: String
) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {

    /**
     * For example, an empty list with text "abc" raises the flag, while an empty list with empty
     * text leaves it false.
     */
    override fun invoke(uiState: RestaurantSelectionViewModel.UiState) =
        uiState.copy(
            isLoading = false,
            restaurants = list,
            currentLocation = viewModel.currentLocation.orEmpty(),
            searchTextLocation = viewModel.searchTextLocation,
            showNoResults = list.isEmpty() && text.isNotEmpty()
        )
}
