/*
 * Receives a payment result as a string code, such as the one getPaymentCode returns.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

interface PaymentCallback {
    fun managePaymentResult(code: String)
}
