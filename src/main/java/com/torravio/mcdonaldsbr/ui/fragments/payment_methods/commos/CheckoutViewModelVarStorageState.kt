/*
 * Reducer that ignores the state it is given and returns the state captured when it was built, so
 * applying it replaces the current checkout UI state outright.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal class CheckoutViewModelVarStorageState(
    private val newState: BaseCheckoutViewModelWithActions.UiState
) : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        newState
}
