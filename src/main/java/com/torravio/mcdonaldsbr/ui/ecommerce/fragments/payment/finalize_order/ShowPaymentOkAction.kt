/*
 * An invocable callback that captures the view model, delivery state and order id. Calling it
 * returns at once and, inside the view model's scope, runs ShowPaymentOkCoroutine to finish the
 * order success navigation.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.DeliveryState
import kotlinx.coroutines.launch

/**
 * Launches the order success handling in the ViewModel scope.
 */
internal class ShowPaymentOkAction(
    private val viewModel: FinalizeOrderViewModel,
    private val deliveryState: DeliveryState,
    private val orderId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            ShowPaymentOkCoroutine(
                viewModel = viewModel,
                deliveryState = deliveryState,
                orderId = orderId
            ).invoke()
        }
    }
}
