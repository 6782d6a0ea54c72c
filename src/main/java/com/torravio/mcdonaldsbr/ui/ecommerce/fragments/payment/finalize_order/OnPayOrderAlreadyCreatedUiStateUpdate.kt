/*
 * Stateless reducer that stops pay loading and enables the pay button again, keeping every other
 * UI field unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object OnPayOrderAlreadyCreatedUiStateUpdate : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(currentState: FinalizeOrderViewModel.UiState) =
        currentState.copy(
            isPayRequestLoading = false,
            isPayButtonEnabled = true,
        )
}
