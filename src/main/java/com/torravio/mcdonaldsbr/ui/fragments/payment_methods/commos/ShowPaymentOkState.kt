/*
 * UiState reducer for a successful payment: copies the state with loading turned off and nothing
 * else changed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState

object ShowPaymentOkState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = state.copy(showLoading = false)
}
