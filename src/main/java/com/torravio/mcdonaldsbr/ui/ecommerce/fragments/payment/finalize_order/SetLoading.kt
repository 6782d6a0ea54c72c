/*
 * State reducer that returns a copy of the UiState with showLoadingLabel set to true and all other
 * fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiState

private object SetLoading : (UiState) -> UiState {
    override fun invoke(setState: UiState): UiState = setState.copy(showLoadingLabel = true)
}
