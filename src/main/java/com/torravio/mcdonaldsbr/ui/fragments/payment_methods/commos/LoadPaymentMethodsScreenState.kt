/*
 * Reducer that switches the loading flag on in a copy of the checkout UI state and leaves all
 * other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object LoadPaymentMethodsScreenState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(isLoading = true)
}
