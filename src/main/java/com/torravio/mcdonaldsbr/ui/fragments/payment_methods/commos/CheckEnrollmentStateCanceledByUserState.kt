/*
 * Reducer for a user-canceled enrollment check: returns a copy of the checkout UI state with
 * loading and payment-in-progress turned off and the pay button enabled again.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object CheckEnrollmentStateCanceledByUserState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(isLoading = false, isPaymentInProgress = false, isPayButtonEnabled = true)
}
