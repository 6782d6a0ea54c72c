/*
 * Returns a copy of the given search screen state with loading off and the latest restaurant and
 * address lists rebuilt from view-model data against the user's location. All other fields keep
 * their values.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.location_domain.Point

/**
 * With no user, the restaurant list gets an empty favourite-code list, but the address list gets
 * null favourites.
 */
internal fun SearchRestaurantViewModel.latestOrderRestaurantsUiState(
    userLocation: Point,
    uiState: SearchRestaurantViewContract.UiState
): SearchRestaurantViewContract.UiState = uiState.copy(
    isLoading = false,
    latestRestaurants = restaurantList.toRestaurantUi(
        selectedRestaurant = ecommerceState?.pickUpRestaurant,
        config = config,
        currentLocation = userLocation,
        favoriteRestaurants =
            user?.favoriteRestaurants?.getFavoriteRestaurantCodes(user?.country) ?: emptyList(),
        stringsProvider = stringsProvider
    ),
    latestAddress = getLatestAddresses().toAddressUi(
        selectedAddress = ecommerceState?.deliveryAddress,
        currentLocation = userLocation,
        favoriteRestaurants = user?.favoriteAddresses,
        restaurantAvailabilityCoordinates = latestRestaurantsCoordinates
    )
)
