/*
 * Turns the view model into a no-argument callback that sends the NavigateToMyOrders action
 * through dispatchAction, so the view model handles the navigation.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiAction

private class NavigateToMyOrdersHandler(private val viewModel: FinalizeOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(action = UiAction.NavigateToMyOrders)
    }
}
