/*
 * Dispatches StartAnimation, then turns the full-list loading flag off through
 * TimerLoadingStopped.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

internal fun RestaurantSelectionViewModel.startTimerAnimation() {
    dispatchAction(RestaurantSelectionViewModel.UiAction.StartAnimation)
    setState(TimerLoadingStopped)
}
