/*
 * Stateless reducer for starting a payment: turns loading on and disables the pay button, flags
 * that the succeeded and already-created reducers reverse.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object OnPayUiStateUpdate : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(currentState: FinalizeOrderViewModel.UiState) =
        currentState.copy(
            isPayRequestLoading = true,
            isPayButtonEnabled = false,
        )
}
