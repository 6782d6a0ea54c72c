/*
 * Forwards each UiPaymentAction collected from a flow to the checkout fragment's handleAction, one
 * at a time, in the order the flow emits them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import kotlinx.coroutines.flow.FlowCollector

internal class HandleActionCollector internal constructor(
    private val fragment: CheckoutFragment
) : FlowCollector<BaseCheckoutViewModelWithActions.UiPaymentAction> {

    override suspend fun emit(value: BaseCheckoutViewModelWithActions.UiPaymentAction) {
        fragment.handleAction(value)
    }
}
