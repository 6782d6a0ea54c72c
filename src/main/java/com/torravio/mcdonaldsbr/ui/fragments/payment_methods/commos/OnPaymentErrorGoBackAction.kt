/*
 * Action that clears the pay-started flag on the actions first and then navigates back.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

internal class OnPaymentErrorGoBackAction(private val actions: BasePaymentMethodsViewModelWithActions) : () -> Unit {
    override fun invoke() {
        actions.setYunoPayStarted(false)
        actions.goBack()
    }
}
