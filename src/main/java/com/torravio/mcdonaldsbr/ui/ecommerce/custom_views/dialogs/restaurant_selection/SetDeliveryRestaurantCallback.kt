/*
 * Wraps a view model and a restaurant as a no-argument callback. Each invoke asks the view model
 * to set that restaurant for delivery and refresh the catalog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

private class SetDeliveryRestaurantCallback(
  private val viewModel: RestaurantAddressSelectionViewModel,
  private val restaurant: Restaurant
) : () -> Unit {
  override operator fun invoke() {
    viewModel.setDeliveryRestaurantAndRefreshCatalog(restaurant)
  }
}

internal fun clearCacheCallback(viewModel: RestaurantAddressSelectionViewModel, restaurant: Restaurant): () -> Unit =
  SetDeliveryRestaurantCallback(viewModel, restaurant)
