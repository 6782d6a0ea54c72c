/*
 * Stateless reducer after a successful request: stops loading and enables the pay button, which
 * matches OnPayOrderAlreadyCreatedUiStateUpdate.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object RequestSucceededUiStateUpdate : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState  {

    override fun invoke(currentState: FinalizeOrderViewModel.UiState) =
        currentState.copy(
            isPayRequestLoading = false,
            isPayButtonEnabled = true,
        )
}
