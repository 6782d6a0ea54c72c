/*
 * Callable that asks the view model for location permission by dispatching
 * RequestLocationPermission, and does nothing else.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

class CreateOrderRequestPermission(
    private val model: FinalizeOrderViewModel
) : () -> Unit {

    override fun invoke() {
        model.dispatchAction(FinalizeOrderViewModel.UiAction.RequestLocationPermission)
    }
}
