/*
 * Looks up the selected restaurant, sends address analytics with it (null if lookup fails), then
 * navigates home.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal suspend fun SearchRestaurantViewModel.selectDeliveryRestaurantAndNavToHome() {
    val restaurant = getSelectedRestaurant(true).getOrNull()
    sendSelectedAddressAnalytics(restaurant)
    dispatchAction(SearchRestaurantViewContract.UiAction.NavigateToHome)
}
