/*
 * A payment result code is handed to the implementer through this single method.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

interface PaymentCallback {
    fun managePaymentResult(code: String)
}
