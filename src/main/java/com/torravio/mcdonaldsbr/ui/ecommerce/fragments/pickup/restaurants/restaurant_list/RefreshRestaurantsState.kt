/*
 * Builds a new UiState whose restaurant list is rebuilt from the view model's current restaurants,
 * while every other field is copied unchanged. The list goes through
 * sortByDistanceAndSetFavourites with four inputs: the search point, or else the device location
 * from RefreshCurrentLocation, then the user, the area time and the closed-order flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orTrue
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.extensions.orEmpty

/**
 * User, area time and configuration are fixed when the object is built. The restaurants and the
 * two locations are read from the view model only when invoke runs.
 */
internal class RefreshRestaurantsState(
    private val viewModel: RestaurantSelectionViewModel,
    private val user: User,
    private val areaTime: Double,
    private val config: EcommerceConfiguration?
) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {

    /**
     * A null configuration or a null allowOrderRestaurantClosed becomes true through orTrue. This
     * matches what refreshRestaurants in the view model passes.
     */
    override fun invoke(uiState: RestaurantSelectionViewModel.UiState) =
        uiState.copy(
            restaurants = viewModel.currentRestaurants.sortByDistanceAndSetFavourites(
                // the searched location wins over the device location
                viewModel.searchTextLocation.orElse(RefreshCurrentLocation(viewModel)).orEmpty(),
                user,
                areaTime,
                config?.allowOrderRestaurantClosed.orTrue()
            )
        )
}
