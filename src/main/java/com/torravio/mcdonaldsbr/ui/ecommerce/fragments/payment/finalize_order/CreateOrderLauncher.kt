/*
 * Launches order creation in the view model's scope. It first looks up the current location, then
 * calls callCreateOrder with that point, the payment parameters and the analytics data.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope

import com.torravio.domain.delivery.OrderPaymentParameters
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateOrderLauncher(
    private val viewModel: FinalizeOrderViewModel,
    private val orderPaymentParameters: OrderPaymentParameters,
    private val firebaseInternalData: FirebaseInternalData
) : () -> Job {

    override fun invoke(): Job {
        return viewModel.viewModelScope.launch {
            // se obtiene la ubicacion actual antes de crear el pedido
            val point = viewModel.getCurrentLocation()
            // This call runs only after getCurrentLocation returns, because both steps share one
            // coroutine. Cancelling the returned Job stops whichever step is running.
            viewModel.callCreateOrder(orderPaymentParameters, point, firebaseInternalData)
        }
    }
}
