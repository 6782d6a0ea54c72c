/*
 * Forwards each UiState collected from a flow to the checkout fragment's updateUi, so every
 * emitted state reaches the fragment in emission order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUiCollector internal constructor(
    private val fragment: CheckoutFragment
) : FlowCollector<BaseCheckoutViewModelWithActions.UiState> {

    override suspend fun emit(value: BaseCheckoutViewModelWithActions.UiState) {
        fragment.updateUi(value)
    }
}
