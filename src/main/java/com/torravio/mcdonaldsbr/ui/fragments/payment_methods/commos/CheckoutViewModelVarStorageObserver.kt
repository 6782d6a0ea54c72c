/*
 * Observer that passes each new checkout UI state to the payment-methods actions, wrapped in a
 * reducer that replaces the whole current state with it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal class CheckoutViewModelVarStorageObserver(private val actions: BasePaymentMethodsViewModelWithActions) : (BaseCheckoutViewModelWithActions.UiState) -> Unit {
    override fun invoke(newState: BaseCheckoutViewModelWithActions.UiState) {
        actions.setState(CheckoutViewModelVarStorageState(newState))
    }
}
