/*
 * Builds the next UI state after a tip is chosen by clearing pay loading and copying the cart
 * summary's formatted total and tip into the budget state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

class OnSelectedTipUiStateUpdate (
    private val viewModel: FinalizeOrderViewModel,
) : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    /**
     * A missing cartResume or amount leaves that budget field null; this produces the same result
     * as the custom tip reducer.
     */
    override fun invoke(currentState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState =
        currentState.copy(
            isPayRequestLoading = false,
            budgetState = currentState.budgetState.copy(
                total = viewModel.cartResume?.total?.formatted,
                currentTip = viewModel.cartResume?.tip?.formatted,
            ),
        )


}
