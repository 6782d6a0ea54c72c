/*
 * Captures a YunoPaymentsResult at construction. Each time it is invoked, it sends that same
 * result to the checkout fragment's view model as an OnYunoStateReturned intent.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsResult

internal class YunoStateReturnedAction internal constructor(
    private val fragment: CheckoutFragment,
    private val result: YunoPaymentsResult
) : () -> Unit {

    override fun invoke() {
        // Invoking it more than once sends the same intent again with the same captured result.
        fragment.viewModel.sendIntent(
            BaseCheckoutViewModelWithActions.UiIntent.OnYunoStateReturned(result)
        )
    }
}
