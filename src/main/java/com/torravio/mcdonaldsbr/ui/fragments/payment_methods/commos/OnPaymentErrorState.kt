/*
 * Reducer for a payment error: turns off loading and payment-in-progress and re-enables the pay
 * button, setting the same fields as the user-canceled enrollment reducer.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object OnPaymentErrorState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(isLoading = false, isPaymentInProgress = false, isPayButtonEnabled = true)
}
