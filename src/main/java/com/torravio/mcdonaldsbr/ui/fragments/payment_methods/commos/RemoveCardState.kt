/*
 * UiState reducer for card removal: returns a copy showing loading, with all other fields
 * unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState

object RemoveCardState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = state.copy(showLoading = true)
}
