/*
 * Starts a coroutine in viewModelScope that asks the view model for the pending order, using the
 * order id found in its args.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import kotlinx.coroutines.launch

private class LaunchPendingOrderFetch(private val viewModel: FinalizeOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // If args or its order is null, a null id is passed on, and orNull leaves order null
            // when the lookup yields no value.
            val order = viewModel.getPendingOrder(
                viewModel.args?.order?.id
            ).orNull()
            order?.toParcel()
        }
    }
}
