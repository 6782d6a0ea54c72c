package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

/**
 * Resets the first UI state flag, keeping everything else.
 */
internal object ShowPaymentOkSetState : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(currentState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        // Only showLoading changes; copy keeps every other field of the current state.
        return currentState.copy(showLoading = false)
    }
}
