/*
 * Dispatches CenterMap with the view model's search text location; if that location is null,
 * nothing is dispatched.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal class CenterMapAction(private val viewModel: RestaurantSelectionViewModel) : () -> Unit? {

    override fun invoke() = viewModel.searchTextLocation
        ?.let { viewModel.dispatchAction(RestaurantSelectionViewModel.UiAction.CenterMap(it)) }

}
