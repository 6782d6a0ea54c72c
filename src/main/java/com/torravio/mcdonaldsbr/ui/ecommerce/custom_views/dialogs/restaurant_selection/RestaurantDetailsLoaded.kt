/*
 * Replaces the items of the dialog state with detail items built from a restaurant. Unlike
 * favouriteUpdatedState, it leaves isLoading as it was.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.toRestaurantDetailItems
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault

/**
 * Takes the same inputs as the favourite-success mapper. Each invoke reads the config, delivery
 * type, strings provider, identified-user check and crash trace sender from the view model.
 */
private class RestaurantDetailsLoaded(
  private val restaurant: Restaurant,
  private val viewModel: RestaurantAddressSelectionViewModel
) : (RestaurantAddressSelectionViewModel.UiState) -> RestaurantAddressSelectionViewModel.UiState {
  override operator fun invoke(
    setState: RestaurantAddressSelectionViewModel.UiState
  ): RestaurantAddressSelectionViewModel.UiState = setState.copy(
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
internal fun RestaurantAddressSelectionViewModel.UiState.restaurantDetailsState(restaurant: Restaurant, viewModel: RestaurantAddressSelectionViewModel) =
  RestaurantDetailsLoaded(restaurant, viewModel)(this)
