package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.location_domain.Point

/**
 * Builds the finished state: loading ends, and both lists are ranked against the same user
 * location.
 */
internal fun SearchRestaurantViewModel.latestOrderRestaurantsUiState(
    userLocation: Point,
    uiState: SearchRestaurantViewContract.UiState
): SearchRestaurantViewContract.UiState = uiState.copy(
    isLoading = false,
    restaurantsUi = restaurantList.toRestaurantUi(
        defaultRestaurant = ecommerceState?.pickUpRestaurant,
        appConfig = config,
        userLocation = userLocation,
        favoriteRestaurants =
            user?.favoriteRestaurants?.getFavoriteRestaurantCodes(user?.country) ?: emptyList(),
        stringsProvider = stringsProvider
    ),
    addressesUi = getLatestAddresses().toAddressUi(
        deliveryAddress = ecommerceState?.deliveryAddress,
        userLocation = userLocation,
        favoriteAddresses = user?.favoriteAddresses,
        nearsRestaurants = latestRestaurantsCoordinates
    )
)
