/*
 * UiState reducer for a Yuno payments result: returns a copy with the loading indicator switched
 * on.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState

object OnYunoPaymentsResultState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = state.copy(showLoading = true)
}
