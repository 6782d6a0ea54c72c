/*
 * Reducer that turns the loading flag off in a copy of the checkout UI state; all other fields
 * keep their values.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object HideLoadingState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(isLoading = false)
}
