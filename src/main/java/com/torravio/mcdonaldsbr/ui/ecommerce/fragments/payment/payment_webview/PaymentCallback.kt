/*
 * Single-method callback through which a payment result code string is passed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

interface PaymentCallback {
    fun managePaymentResult(code: String)
}
