/*
 * Builds the dialog state after a favourite change succeeds. It clears isLoading and replaces
 * items with detail items rebuilt from the given restaurant.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.toRestaurantDetailItems
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault

/**
 * Keeps the restaurant and the view model for a single invoke. The view model supplies the config,
 * delivery type, strings provider, identified-user check and crash trace sender.
 */
private class FavouriteChangeSucceeded(
  private val restaurant: Restaurant,
  private val viewModel: RestaurantAddressSelectionViewModel
) : (RestaurantAddressSelectionViewModel.UiState) -> RestaurantAddressSelectionViewModel.UiState {
  override operator fun invoke(
    setState: RestaurantAddressSelectionViewModel.UiState
  ): RestaurantAddressSelectionViewModel.UiState = setState.copy(
    isLoading = false,
  items = restaurant.toRestaurantDetailItems(
      config = viewModel.config,
      deliveryType = viewModel.deliveryType?.type.orDefault(),
      stringsProvider = viewModel.stringsProvider,
      isUserIdentified = viewModel.preferencesHandler.isIdentifiedUser(),
      sendCrashlyticsTrace = viewModel.sendCrashlyticsTrace
    )
    )
}

/**
 * Creates a new mapper on each call and applies it to the receiver state straight away.
 */
internal fun RestaurantAddressSelectionViewModel.UiState.favouriteUpdatedState(restaurant: Restaurant, viewModel: RestaurantAddressSelectionViewModel) =
  FavouriteChangeSucceeded(restaurant, viewModel)(this)
