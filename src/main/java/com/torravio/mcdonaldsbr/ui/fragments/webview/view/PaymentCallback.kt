/*
 * Single-method interface that receives a payment result code as a string.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view

interface PaymentCallback {
    fun managePaymentResult(code: String)
}
