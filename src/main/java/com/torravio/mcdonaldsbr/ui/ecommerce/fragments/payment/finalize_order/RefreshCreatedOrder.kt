/*
 * Turns the view model into a no-argument callback that calls its refreshCreatedOrder method.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

private class RefreshCreatedOrder(private val viewModel: FinalizeOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshCreatedOrder()
    }
}
