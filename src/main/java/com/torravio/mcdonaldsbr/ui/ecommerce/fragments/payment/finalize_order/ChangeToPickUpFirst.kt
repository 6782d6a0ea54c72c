/*
 * Turns the view model into a no-argument callback that asks it to switch the delivery type to
 * pick-up by sending a ChangeDeliveryType action through dispatchAction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiAction

private class ChangeToPickUpFirst(private val viewModel: FinalizeOrderViewModel) : () -> Unit {
    override fun invoke() {
        // The state change itself is left to dispatchAction in the view model.
        viewModel.dispatchAction(
            action = UiAction.ChangeDeliveryType(
                deliveryType = DeliveryType.PickUp
            )
        )
    }
}
