/*
 * Adapts a BasePaymentMethodsViewModelWithActions into a callback for Yuno results, forwarding
 * each YunoPaymentsResult unchanged to its onYunoPaymentsResult.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsResult

class StartEnrollmentResultHandler(private val receiver: BasePaymentMethodsViewModelWithActions) :
    (YunoPaymentsResult) -> Unit {
    override fun invoke(result: YunoPaymentsResult) {
        receiver.onYunoPaymentsResult(result)
    }
}
