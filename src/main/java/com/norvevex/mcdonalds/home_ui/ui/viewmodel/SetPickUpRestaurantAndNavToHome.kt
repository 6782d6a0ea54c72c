/*
 * Sends analytics for the chosen restaurant, stores it as the pickup restaurant, then dispatches
 * navigation home.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

internal suspend fun SearchRestaurantViewModel.setPickUpRestaurantAndNavToHome(
    action: Restaurant
) {
    sendSelectedRestaurantAnalytics(action)
    setPickupRestaurant(action)
    dispatchAction(SearchRestaurantViewContract.UiAction.NavigateToHome)
}
