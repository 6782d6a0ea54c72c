/*
 * Builds the next UI state after a payment method is picked by enabling the pay button and marking
 * selectedCode in the payment list.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.updateWithSelectedPaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

class SelectedPaymentUiStateUpdate (
    private val viewModel: FinalizeOrderViewModel,
    private val selectedCode: PaymentMethod,
) : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    /**
     * The payments are read from viewModel.state.value rather than currentState, so the view
     * model's live state at call time is the source.
     */
    override fun invoke(currentState: FinalizeOrderViewModel.UiState) = currentState.copy(
        isPayButtonEnabled = true,
        payments = viewModel.state.value.payments.updateWithSelectedPaymentMethod(selectedCode),
    )
}
