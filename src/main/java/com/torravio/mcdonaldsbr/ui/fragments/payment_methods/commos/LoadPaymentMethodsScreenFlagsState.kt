/*
 * Reducer that makes the add-new-payment-method button, the carousel screen and the confirm screen
 * all visible in a copy of the checkout UI state, whereas the cards reducer hides the confirm
 * screen.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal object LoadPaymentMethodsScreenFlagsState : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(
            showAddNewPaymentMethodButton = true, showPaymentCarouselScreen = true,
            showConfirmPaymentScreen = true
        )
}
