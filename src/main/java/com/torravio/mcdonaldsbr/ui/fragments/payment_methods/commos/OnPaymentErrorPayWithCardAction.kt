/*
 * Action that retries the payment after an error by dispatching the pay-with-selected-card
 * checkout action, with no state change of its own.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

internal class OnPaymentErrorPayWithCardAction(private val actions: BasePaymentMethodsViewModelWithActions) : () -> Unit {
    override fun invoke() {
        actions.dispatchAction(BaseCheckoutViewModelWithActions.UiCheckoutAction.PayWithSelectedCard)
    }
}
