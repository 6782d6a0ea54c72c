/*
 * A no-argument action that sends the view model a NavigateWithAddressSelected action.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal class NavigateWithAddressSelectedAction(private val model: SearchRestaurantViewModel) :
    () -> Unit {
    override fun invoke() {
        // The first argument is null, and deliveryType is read from the current state each time
        // invoke runs.
        model.dispatchAction(
            SearchRestaurantViewContract.UiAction.NavigateWithAddressSelected(
                null,
                model.state.value.deliveryType,
            )
        )
    }
}
