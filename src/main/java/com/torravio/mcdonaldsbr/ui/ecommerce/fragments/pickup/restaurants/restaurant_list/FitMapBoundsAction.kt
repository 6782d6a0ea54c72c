/*
 * Asks the view model for the bounds of its restaurants and dispatches a FitMapBounds action
 * carrying them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal class FitMapBoundsAction(private val viewModel: RestaurantSelectionViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(RestaurantSelectionViewModel.UiAction.FitMapBounds(viewModel.getRestaurantsBounds()))
    }
}
