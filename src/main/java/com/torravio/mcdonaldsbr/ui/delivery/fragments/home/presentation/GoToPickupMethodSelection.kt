/*
 * Callback with no arguments that forwards each call to the view model's pickup method selection
 * navigation.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

internal class GoToPickupMethodSelection(
    private val viewModel: HomeDeliveryViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.goToPickupMethodSelection()
}
