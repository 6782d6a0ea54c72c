/*
 * Reducer that turns off both the general loading flag and the payment loading flag in a copy of
 * the checkout UI state and keeps every other field.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object GoToOrderDetailState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(isLoading = false, isPaymentLoading = false)
}
