/*
 * Passes the captured delivery state and order id to createOrderSuccess when invoked; it does no
 * suspending work itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.DeliveryState

internal class ShowPaymentOkCoroutine(
    private val viewModel: FinalizeOrderViewModel,
    private val deliveryState: DeliveryState,
    private val orderId: String
) {

    suspend operator fun invoke() {
        viewModel.createOrderSuccess(deliveryState, orderId)
    }
}
