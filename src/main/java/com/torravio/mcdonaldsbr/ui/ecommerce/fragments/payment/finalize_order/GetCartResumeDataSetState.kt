/*
 * Reducer that only hides the loading dialog. Unlike CallCreateOrderSetState, it leaves the
 * payment button flag untouched.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object GetCartResumeDataSetState : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(setState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        return setState.copy(
            showLoadingDialog = false
        )
    }
}
