/*
 * Returns the name of the captured YunoPaymentStatus each time it is called.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus

class YunoStatusName(private val status: YunoPaymentStatus) : () -> String {
    override fun invoke(): String = status.name
}
