/*
 * UiState reducer that hides loading and the Yuno SDK view and shows the Yuno alerts instead, all
 * in one copy.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState

object ShowYunoAlertsState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState =
        state.copy(showLoading = false, showYunoSdk = false, showYunoAlerts = true)
}
