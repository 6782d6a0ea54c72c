/*
 * Reducer that hides the loading dialog and re-enables the payment button, keeping every other
 * UiState field as it was.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object CallCreateOrderSetState : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(setState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        return setState.copy(
            showLoadingDialog = false, paymentButtonEnabled = true
        )
    }
}
